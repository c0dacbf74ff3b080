/*
 * Hosts a ChatFragment for one assistant picked in the assistant list, with no title bar and a
 * gradual status bar. initView calls setDispatchTouchEvent(false) and then builds the fragment
 * from the extras that AssistantAdapter put in the intent. It places that fragment into
 * container_layout.
 */
package com.selrinor.chatai.ui.main.assistant

import android.os.Bundle
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BindingActivity
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityAssistantAdviceBinding
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.chat.ChatFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssistantAdviceActivity : BindingActivity<ActivityAssistantAdviceBinding>() {

    companion object {
        /**
         * These extra keys are shared with AssistantAdapter; GREETING, TITLE and POINT_ACTION also
         * serve as the fragment's argument keys.
         */
        const val ASSISTANT_ID = "assistant_id"
        const val GREETING = "greeting"
        const val TITLE = "title"
        const val POINT_ACTION = "POINT_ACTION"
    }

    override fun getLayoutID() = R.layout.activity_assistant_advice
    private val TAG = "AssistantAdviceActivity"

    override val enableTitleBar: Boolean
        get() = false

    override fun showBarStatus() = StatusBarMode.Gradual


    override fun initView() {
        super.initView()
        setDispatchTouchEvent(false)
        addFragment()
    }

    private fun addFragment() {
        val greeting = intent.getStringExtra(GREETING)
        // A missing id falls back to 0, which is still passed on to ChatFragment.newInstance.
        val assistantId = intent.getIntExtra(ASSISTANT_ID, 0)
        val title = intent.getStringExtra(TITLE)
        val pointAction = intent.getStringExtra(POINT_ACTION)
        val bundle = Bundle()
        bundle.putString(GREETING,greeting)
        bundle.putString(TITLE,title)
        bundle.putString(POINT_ACTION,pointAction)
        logd("assistantId:$assistantId",TAG)
        val transaction = supportFragmentManager.beginTransaction()
        val chatFragment = ChatFragment.newInstance(2, assistantId)
        // This assignment replaces any arguments Bundle that newInstance may have set, so
        // afterwards the Bundle holds only the three strings above.
        chatFragment.arguments = bundle
        // Replaces whatever container_layout holds: a restored ChatFragment lost its constructor
        // arguments, so the one built from the intent takes its place instead of stacking over it.
        transaction.replace(R.id.container_layout,chatFragment, null)
        transaction.commit()
    }



}
