package com.selrinor.chatai.ui.draw

import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityDrawBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrawActivity : BaseActivity<ActivityDrawBinding>() {
    companion object {
        const val DRAW_TYPE = "draw_type"
        const val DRAW_TITLE= "draw_title"
    }

    private val TAG = "DrawActivity"

    override val enableTitleBar: Boolean = false

    override fun getLayoutID(): Int = R.layout.activity_draw

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun initView() {
        super.initView()
        // Passes false to the base class touch dispatch setting before the fragment is attached.
        setDispatchTouchEvent(false)
        addFragment()
    }

    /**
     * The drawing screen is built from intent extras: a missing type gives 0 and a missing title
     * gives "Art".
     */
    private fun addFragment(){
        val drawType = intent.getIntExtra(DRAW_TYPE,0)
        val title = intent.getStringExtra(DRAW_TITLE) ?: "Art"
        // Replaces whatever the container holds: a restored fragment lost its constructor
        // arguments, so the one built from the intent takes its place instead of stacking over it.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_container,
            DrawFragment(drawType,title)
        ).commit()
    }

}
