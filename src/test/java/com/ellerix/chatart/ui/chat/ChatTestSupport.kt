package com.ellerix.chatart.ui.chat

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.utils.DeviceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * A tourist of its own for each test (the local backend keeps its members for the whole run),
 * logged in through the app's own repository, past the consent screens.
 */
fun chatTourist() {
    LocalBackend.backend
    Global.agreePrivacy()
    Global.completeGrade()
    DeviceUtil.deviceId = "chat-test-" + UUID.randomUUID()
    Global.headToken = ""
    runBlocking { MainRepository().login() }
    check(Global.headToken.isNotEmpty())
}

/** The chat screen as the home tab opens it, once its fragment is up. */
fun openChat(intent: Intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)): Pair<Screens, ChatFragment> {
    val screens = Screens(intent)
    lateinit var fragment: ChatFragment
    assertTrue(screens.runUntil(20, agree = false) {
        val f = (it as? ChatActivity)?.supportFragmentManager?.fragments?.firstOrNull { x -> x is ChatFragment } as? ChatFragment
        if (f != null) fragment = f
        f != null && f.isResumed
    })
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

/** Lays a list out on a phone-sized area, so that its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 1920)
    return this
}

/** The binding of the row at [position], scrolled into view. */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> RecyclerView.row(position: Int): B {
    scrollToPosition(position)
    return (laidOut().findViewHolderForAdapterPosition(position) as BindingRvViewHolder<*>).bind as B
}
