/*
 * Hosts the drawing screen. It reads the draw type, title and optional preset request from the
 * launching intent, then places a DrawFragment built from them in the fg_content container. The
 * activity shows no title bar of its own and uses a gradual status bar.
 */
package com.ellerix.chatart.ui.draw

import android.os.Build
import androidx.fragment.app.commit
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityDrawBinding
import com.ellerix.chatart.entity.old.DrawRequestBody
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.resString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrawActivity : Hilt_DrawActivity<ActivityDrawBinding>() {
    private val TAG = "DrawActivity"

    companion object {
        /**
         * Intent extra keys, which callers must use exactly for addFragment to find their values.
         */
        const val INIT_PARAMS = "INIT_PARAMS"
        const val DRAW_TYPE = "draw_type"
        const val DRAW_TITLE = "draw_title"
    }

    override fun getLayoutID(): Int = R.layout.activity_draw

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override val enableTitleBar: Boolean = false

    override fun initView() {
        super.initView()
        isDispatchTouchEvent = false
        addFragment()
    }

    private fun addFragment() {
        // A missing type extra becomes 0, and a missing title becomes the localized AI draw
        // string.
        val type = intent.getIntExtra(DRAW_TYPE, 0)
        val title = intent.getStringExtra(DRAW_TITLE) ?: resString(R.string.text_ai_draw)
        // API 33 added the class-typed getParcelableExtra, so older versions need the untyped
        // call; either gives null when no preset was sent.
        val initParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(INIT_PARAMS, DrawRequestBody::class.java)
        } else {
            intent.getParcelableExtra<DrawRequestBody?>(INIT_PARAMS)
        }
        // Replaces whatever the container holds: a restored fragment lost its constructor
        // arguments, so the one built from the intent takes its place instead of stacking over it.
        supportFragmentManager.commit {
            replace(
                R.id.fg_content,
                DrawFragment(type, title, initParams),
                null
            )
        }
    }
}
