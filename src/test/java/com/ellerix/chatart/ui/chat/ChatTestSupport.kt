package com.ellerix.chatart.ui.chat

import android.content.Intent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.start.Screens
import org.robolectric.RuntimeEnvironment

/** The chat screen as the home tab opens it, once its fragment is up. */
fun openChat(intent: Intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)): Pair<Screens, ChatFragment> {
    val screens = Screens(intent)
    lateinit var fragment: ChatFragment
    screens.await {
        val f = (it as? ChatActivity)?.supportFragmentManager?.fragments?.firstOrNull { x -> x is ChatFragment } as? ChatFragment
        if (f != null) fragment = f
        f != null && f.isResumed && !f.vm.isLoadModer
    }
    screens.runFor(1)
    return screens to fragment
}

/** Types a question in the input bar and taps its send button, as the user does. */
fun ChatFragment.ask(question: String) {
    val input = mBinding.inputBottomLayout
    input.inputEditText.requestFocus()
    input.inputEditText.setText(question)
    input.rightIcon.performClick()
}

/** The records of the chat: the questions and replies, without the list's header rows. */
val ChatFragment.messages: List<ChatRecord>
    get() = chatAdapter.getData().filter { it.send_id == "1" || it.id != 0 || it.content.isNotEmpty() }
        .filter { it.resType.isNullOrEmpty() }

/** Waits until the reply to the last question has arrived in full and the screen has ended it. */
fun Screens.replyArrives(fragment: ChatFragment, seconds: Int = 30): Boolean = runUntil(seconds, agree = false) {
    val last = fragment.chatAdapter.getData().lastOrNull()
    fragment.vm.isReceiveComplete() && !fragment.vm.isShowStopGenerateButton.value &&
        last != null && last.send_id != "1" && last.id != 0 && last.content.isNotEmpty()
}
