/*
 * Hosts a ChatFragment in the container view and passes the launch options from the starting
 * intent into the fragment's arguments. initView runs the base setup, calls
 * setDispatchTouchEvent(false) and then adds the fragment. The layout and the gradual status bar
 * mode come from the overrides.
 */
package com.selrinor.chatai.ui.chat

import android.os.Bundle
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseVmActivity
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityChatBinding
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.chat.history.ChatHistoryActivity
import com.selrinor.chatai.ui.search.bean.ModelsBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity : BaseVmActivity<ActivityChatBinding>() {
    private val TAG: String = "AssistantAdviceActivity"

    override val enableTitleBar: Boolean = false

    companion object {
        // 语音按钮
        const val CHAT_INPUT_INVOICE = 1

        // == chat发送相关
        const val CHAT_PICTURE_SELECT = "CHAT_PICTURE_SELECT"  //进入相册选图
        const val CHAT_MODEL_BEAN = "CHAT_MODEL_BEAN" //modelBean
        const val CHAT_SHOW_SOFT_INPUT = "CHAT_SHOW_SOFT_INPUT"  //展示软键盘
        /**
         * Used as the key in the fragment's bundle, while the value itself is read from the intent
         * under ChatHistoryActivity.CHAT_GPT_TYPE.
         */
        const val CHAT_GPT_TYPE = "CHAT_GPT_TYPE"  //gptType
        const val CHAT_INPUT_SATE = "CHAT_INPUT_SATE" //语音，文字 按钮
        const val CHAT_SEND_QUESTION = "CHAT_SEND_QUESTION"


    }

    /**
     *  动态添加fragment
     */
    private fun addFragment() {
        // Missing extras fall back to 0, false or null. assistantId and inputState go to
        // newInstance as parameters, and the rest travel in the bundle.
        val assistantId = intent.getIntExtra(ChatHistoryActivity.ROOM_ID, 0)
        val inputState = getIntent().getIntExtra(CHAT_INPUT_SATE,0)
        val picture = getIntent().getBooleanExtra(CHAT_PICTURE_SELECT,false)
        val inputVal = getIntent().getBooleanExtra(CHAT_SHOW_SOFT_INPUT,false)
        val modelBean = getIntent().getParcelableExtra<ModelsBean.ModelBean>(CHAT_MODEL_BEAN)
        val gptType = getIntent().getStringExtra(ChatHistoryActivity.CHAT_GPT_TYPE)
        val question = getIntent().getStringExtra(CHAT_SEND_QUESTION)
        //  需要传入3个参数
        logd("ChatActivity gptType $gptType",TAG)
        val bundle = Bundle()
        // 是否进入相册选图
        bundle.putBoolean(CHAT_PICTURE_SELECT, picture)
        // 保存modelBean
        bundle.putParcelable(CHAT_MODEL_BEAN, modelBean)
        //  保存gptType 按钮
        bundle.putString(CHAT_GPT_TYPE, gptType)
        // 是否展示软键盘
        bundle.putBoolean(CHAT_SHOW_SOFT_INPUT, inputVal)
        // send question
        bundle.putString(CHAT_SEND_QUESTION, question)

        logd("assistantId:$assistantId $modelBean",TAG)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, ChatFragment.newInstance(0, assistantId, inputState).apply {
            arguments = bundle
        })
        // commit() is asynchronous, so the fragment is attached when the manager runs its pending
        // transactions, not before initView returns.
        transaction.commit()
    }

    /**
     * The layout must contain R.id.container, which is where addFragment puts the fragment.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_chat
    }

    override fun initView() {
        super.initView()
        setDispatchTouchEvent(false)
        addFragment()
    }

    /**
     * 沉浸式状态栏
     */
    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

}
