/*
 * Hosts one ChatFragment for the chat screen. While its view is set up, it reads the launch extras
 * from its intent and logs an analytics event when a widget launch carries a tracking tag. It then
 * passes the values to the fragment: four go through ChatFragment.newInstance, and the rest are
 * copied under the same keys into an arguments Bundle. The companion holds the extra keys and two
 * launchers that build intents for this screen.
 */
package com.ellerix.chatart.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityChatBinding
import com.ellerix.chatart.global.Constant.CHAT_HEAD_PHOTO
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity.Companion.CHAT_GPT_TYPE
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity.Companion.CHAT_SEARCH_STATE
import com.ellerix.chatart.widget.BURYING_POINT_TAG
import com.ellerix.chatart.widget.CHAT_WIDGET
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity: Hilt_ChatActivity<ActivityChatBinding>() {
    /**
     * Extra keys shared with callers and with ChatFragment, which gets most of them back under the
     * same names in its arguments.
     */
    companion object{
        //UI 展示类型
        const val CHAT_FRAGMENT_TYPE      = "CHAT_FRAGMENT_TYPE"
        //AI 对应ID
        const val CHAT_ROLE_ID          = "CHAT_ROLE_ID"
        //输入状态
        const val CHAT_INPUT_SATE       = "CHAT_INPUT_SATE"
        //false 不启动相册
        const val CHAT_PICTURE_SELECT   = "CHAT_PICTURE_SELECT"
        const val CHAT_PICTURE_TYPE     = "CHAT_PICTURE_TYPE"
        //预输入问题
        const val CHAT_SEND_QUESTION    = "CHAT_SEND_QUESTION"
        //AI Title
        const val CHAT_TITLE         = "chat_title"
        //用于直接显示softInput
        const val CHAT_SHOW_SOFT_INPUT = "CHAT_SHOW_SOFT_INPUT"
        //是否启动显示文件类型
        const val CHAT_SHOW_FILE_TYPE   = "CHAT_SHOW_FILE_TYPE"

        const val CHAT_INPUT_INVOICE    = 1

        const val CHAT_LAUNCH_TAKE      = "CHAT_LAUNCH_TAKE"

        const val CHAT_PROMPT = "chat_prompt"
        const val CHAT_REFERENCE_IMAGE_URL = "ref_img_url"
        const val CHAT_TEMPLATE_ID = "chat_template_id"

        const val IMAGE_RECOGNITION_TAG = "IMAGE_RECOGNITION_TAG"

        // The room to open, as the chat history and the voice call screens put it
        const val AI_ROOM_ID = "room_id"

        /**
         * Opens the chat for a role with fixed fragment type 20, the model code under
         * CHAT_GPT_TYPE, and CHAT_LAUNCH_TAKE set to true, which addFragment forwards as
         * launchAlbum. No room id is put, so addFragment reads it as 0.
         */
        fun launchRoleType(context: Context, roleId: Int, modelCode: String, title: String) {
            val intent = Intent(context, ChatActivity::class.java).apply {
                putExtra(CHAT_FRAGMENT_TYPE, 20)
                putExtra(CHAT_GPT_TYPE, modelCode)
                putExtra(CHAT_LAUNCH_TAKE, true)
                putExtra(CHAT_ROLE_ID, roleId)
                putExtra(CHAT_TITLE, title)
            }
            context.startActivity(intent)
        }

        /**
         * Writes all three extras even when they keep their defaults, so a reader finds empty
         * strings and 0 rather than absent keys.
         */
        fun start(
            activity: Activity,
            prompt: String = "",
            referenceImageUrl: String = "",
            templateId: Int = 0
        ) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra(CHAT_PROMPT, prompt)
            intent.putExtra(CHAT_REFERENCE_IMAGE_URL, referenceImageUrl)
            intent.putExtra(CHAT_TEMPLATE_ID, templateId)
            activity.startActivity(intent)

        }
    }
    /**
     * Tag for the three debug log lines in addFragment.
     */
    private val TAG          = "AssistantAdviceActivity"

    override val enableTitleBar = false
    override fun getLayoutID(): Int {
        return R.layout.activity_chat
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun initView() {
        super.initView()
        isDispatchTouchEvent = false
        addFragment()

    }

    private fun addFragment(){
        // Missing extras fall back to 0, false or null. For example, an intent from launchRoleType
        // yields chatType 20, launchAlbum true, the given roleId and assistantId 0.
        val chatType       = intent.getIntExtra(CHAT_FRAGMENT_TYPE, 0)
        val assistantId    = intent.getIntExtra(AI_ROOM_ID, 0)
        val roleId         = intent.getIntExtra(CHAT_ROLE_ID, 0)
        val inputState     = intent.getIntExtra(CHAT_INPUT_SATE, 0)
        val isPictureSel   = intent.getBooleanExtra(CHAT_PICTURE_SELECT, false)
        val picType        = intent.getIntExtra(CHAT_PICTURE_TYPE, 0)
        val showSoftInput  = intent.getBooleanExtra(CHAT_SHOW_SOFT_INPUT, false)
        val gptType        = intent.getStringExtra(CHAT_GPT_TYPE)
        val sendQuestion   = intent.getStringExtra(CHAT_SEND_QUESTION)
        val searchState    = intent.getIntExtra(CHAT_SEARCH_STATE, 0)
        val chatWidget     = intent.getIntExtra(CHAT_WIDGET, 0)
        val burryPoint     = intent.getStringExtra(BURYING_POINT_TAG)
        val chatTitle      = intent.getStringExtra(CHAT_TITLE)
        val byteArray      = intent.getStringExtra(CHAT_HEAD_PHOTO)
        val launchAlbum    = intent.getBooleanExtra(CHAT_LAUNCH_TAKE, false)
        val showFileType   = intent.getBooleanExtra(CHAT_SHOW_FILE_TYPE, false)

        // Logged only when chatWidget is exactly 1 and the tag is non-empty, so chatWidget 1 with
        // a null or empty tag logs nothing.
        if (chatWidget == 1 && !burryPoint.isNullOrEmpty()) {
            FirebaseAnalyticsHelper.logEvent("settings","function_click",burryPoint)
        }

        // Null strings are stored as null, so the fragment sees the same absence the intent had,
        // not an empty string.
        val bundle = Bundle().apply {
            putString(CHAT_TITLE, chatTitle)
            putBoolean(CHAT_PICTURE_SELECT, isPictureSel)
            putInt(CHAT_PICTURE_TYPE, picType)
            putString(CHAT_GPT_TYPE, gptType)
            putBoolean(CHAT_SHOW_SOFT_INPUT, showSoftInput)
            putString(CHAT_SEND_QUESTION, sendQuestion)
            putInt(CHAT_SEARCH_STATE, searchState)
            putInt(CHAT_WIDGET, chatWidget)
            putBoolean(CHAT_SHOW_FILE_TYPE, showFileType)
            putBoolean(CHAT_LAUNCH_TAKE, launchAlbum)
            putString(CHAT_HEAD_PHOTO, byteArray)
        }

        logd("ChatActivity gptType $gptType $chatWidget ${chatTitle}",TAG)
        logd("assistantId:$assistantId $roleId",TAG)
        logd("searchState:$searchState ",TAG)

        // commit() only schedules the change, so the fragment is attached after this method
        // returns, not during it.
        val transaction = supportFragmentManager.beginTransaction()
        val assistantAdviceFragment = ChatFragment.newInstance(
            chatType, assistantId, roleId, inputState
        )
        assistantAdviceFragment.arguments = bundle

        // The fragment is put in with a null tag, so it can be found only by the container id. It
        // replaces a restored one, which lost its constructor arguments, instead of stacking over it.
        transaction.replace(mBinding.fragmentContainer.id, assistantAdviceFragment, null)
        transaction.commit()
    }


}
