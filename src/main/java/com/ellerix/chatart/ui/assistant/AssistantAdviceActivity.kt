/*
 * Hosts one chat screen: `initView` runs the base setup, turns off `isDispatchTouchEvent`, then
 * calls `addFragment`. `addFragment` reads the launching intent's extras, packs them into a
 * `Bundle` and puts a `ChatFragment` carrying that bundle into `fl_advice`. The layout comes from
 * `getLayoutID`, the title bar is disabled and the status bar uses `Gradual` mode.
 */
package com.ellerix.chatart.ui.assistant

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityAssistantAdviceBinding
import com.ellerix.chatart.ui.chat.ChatFragment
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssistantAdviceActivity : Hilt_AssistantAdviceActivity<ActivityAssistantAdviceBinding>() {
    private val TAG = "AssistantAdviceActivity"
    /**
     * `TITLE`, `GREETING` and `POINT_ACTION` are used both as intent extra names and as keys in
     * the fragment's bundle, so callers and `ChatFragment` must agree on these strings.
     */
    companion object {
        const val TITLE = "title"
        const val GREETING = "greeting"
        const val ASSISTANT_ID = "assistant_id"
        const val POINT_ACTION = "POINT_ACTION"
        const val TAKE_PHOTO_SOLVE = 0x340
    }
    private fun addFragment() {
        val message = intent.getStringExtra(GREETING)
        // When the extra is missing, `id` falls back to 0. It reaches the fragment only through
        // `newInstance` and is not put into `bundle`.
        val id = intent.getIntExtra(ASSISTANT_ID, 0)
        val title = intent.getStringExtra(TITLE)
        val pointAction = intent.getStringExtra(POINT_ACTION)
        val chatGptType = intent.getStringExtra("CHAT_GPT_TYPE")
        val isPictureSelect = intent.getBooleanExtra("CHAT_PICTURE_SELECT", false)
        val pictureType = intent.getIntExtra("CHAT_PICTURE_TYPE", 0)
        val chatHeadPhoto = intent.getStringExtra("CHAT_HEAD_PHOTO")
        val bundle = bundleOf(
            GREETING to message,
            TITLE to title,
            POINT_ACTION to pointAction,
            "CHAT_HEAD_PHOTO" to if (chatHeadPhoto == null) "" else chatHeadPhoto,
            "CHAT_PICTURE_SELECT" to isPictureSelect,
            "CHAT_PICTURE_TYPE" to pictureType
        )
        // Unlike the other extras, this key is added only when the intent carries it, so the
        // fragment can tell that it is absent.
        if (chatGptType != null) {
            bundle.putString("CHAT_GPT_TYPE", chatGptType)
        }
        ("title:" + title + " assistantId:" + id + " " + chatGptType).logd(TAG)
        // Replaces whatever fl_advice holds: a restored fragment lost its constructor arguments,
        // so the one built from the intent takes its place instead of stacking over it.
        supportFragmentManager.commit {
            replace(
                R.id.fl_advice,
                ChatFragment.newInstance(2, id).apply {
                    // Assigning `arguments` sets this bundle as the fragment's arguments as a
                    // whole. It is not merged with any arguments `newInstance` may have stored.
                    arguments = bundle
                }
            )
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_assistant_advice
    }

    override fun initView() {
        super.initView()
        isDispatchTouchEvent = false
        addFragment()
    }

    override val enableTitleBar: Boolean = false

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }
}
