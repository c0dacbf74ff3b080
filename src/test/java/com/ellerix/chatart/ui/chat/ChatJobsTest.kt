/*
 * Robolectric tests of the AI chat that drive ChatFragment the way a user does. They type, tap and
 * open dialogs, then check both the adapter's rows and the server's records read back through the
 * repositories. setUp logs in a fresh tourist and loads the home page first, because the model
 * dialog lists the models that call brings. openChat returns the Screens helper with the resumed
 * fragment, and Screens.await, runFor and runUntil move time on so streamed replies, animations
 * and started activities take effect. Global.GPTModel and the tourist's rooms on the server are
 * state shared between the UI and the checks.
 */
package com.ellerix.chatart.ui.chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.ellerix.chatart.databinding.ChatHistoryAdapterItemBinding
import com.ellerix.chatart.databinding.DialogModelItemBinding
import com.ellerix.chatart.databinding.ItemChatLeftLayoutBinding
import com.ellerix.chatart.databinding.ItemChatPromptBinding
import com.ellerix.chatart.databinding.ItemDialogModelsBinding
import com.ellerix.chatart.dialog.ModelDialog
import com.ellerix.chatart.dialog.PromptDialog
import com.ellerix.chatart.entity.old.ChatCollectBody
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity
import com.ellerix.chatart.ui.chat.history.ChatHistoryRepository
import com.ellerix.chatart.ui.chat.history.dialog.DeleteRoomDialog
import com.ellerix.chatart.ui.draw.buyInStore
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Chat with the AI: asking, the streamed reply, model and web search, the history, the reply's actions. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Read on each use, so it is always the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshTourist()
        // the models the chat screen offers come with the home page, as on the main screen
        runBlocking { MainRepository().homepage() }
    }

    /**
     * Page 1 of the history; the !! fails the test outright if the server returns no body.
     */
    private fun rooms() = runBlocking { ChatHistoryRepository().getChatHistoryList(1) }!!.data

    @Test
    fun question_isAnsweredByTheStreamedReply_andASecondOneInTheSameChat() {
        val (screens, chat) = openChat()

        chat.ask("What is 12 + 30?")

        assertTrue(screens.replyArrives(chat))
        val first = chat.messages.takeLast(2)
        // A send_id of "1" marks the user's own message; a reply carries another id.
        assertEquals("1", first[0].send_id)
        assertEquals("What is 12 + 30?", first[0].content)
        assertTrue(first[1].content, first[1].content.startsWith("You asked: \"What is 12 + 30?\""))
        assertTrue(first[1].content, first[1].content.contains("42"))
        // The room is created by the first exchange, so a room id of 0 would mean nothing reached
        // the server.
        val room = chat.vm.roomId.value
        assertNotEquals(0, room)
        assertEquals("", chat.mBinding.inputBottomLayout.inputEditText.text.toString())

        screens.runFor(1) // the send button takes one tap each half second
        chat.ask("How do I bake bread?")

        assertTrue(screens.replyArrives(chat))
        val second = chat.messages.takeLast(2)
        assertEquals("How do I bake bread?", second[0].content)
        assertTrue(second[1].content, second[1].content.startsWith("You asked: \"How do I bake bread?\""))
        // the same chat: one room on the server, holding both questions
        assertEquals(room, chat.vm.roomId.value)
        // Both questions are in one room, and that room is named after its first question.
        val rooms = rooms()
        assertEquals(1, rooms.size)
        assertEquals(room, rooms[0].roomId)
        assertEquals("What is 12 + 30?", rooms[0].name)
    }

    @Test
    fun emptyQuestion_isNotSent() {
        val (screens, chat) = openChat()
        val before = chat.chatAdapter.getData().size

        // Only spaces: after trimming, the question is empty.
        chat.ask("   ")
        screens.runFor(2)

        assertEquals(before, chat.chatAdapter.getData().size)
        // A room id still at 0 and an empty history show that nothing was sent.
        assertEquals(0, chat.vm.roomId.value)
        assertTrue(rooms().isEmpty())
    }

    @Test
    fun toolPanel_askedBackWhileItSlidesOut_staysShown() {
        val (screens, chat) = openChat()
        val panel = chat.mBinding.inputBottomLayout.bottomLayout
        chat.mBinding.inputBottomLayout.leftIcon.performClick()
        screens.runFor(1)
        assertEquals(View.VISIBLE, panel.visibility)

        // the panel is shown again while its slide-out still runs
        chat.chatInputView.hideLayoutWithAnimation()
        chat.chatInputView.showLayoutWithSlideUpAnimation()
        // One second covers the slide-out, so its ending has already run when visibility is
        // checked.
        screens.runFor(1)
        assertEquals(View.VISIBLE, panel.visibility)
    }

    @Test
    fun modelDialog_choosesTheModel_thatTheNextQuestionIsAskedWith() {
        val (screens, chat) = openChat()

        chat.mBinding.toolbarLayout.performClick()
        lateinit var dialog: ModelDialog
        // The predicate stores the dialog as soon as it exists but is true only once it is
        // resumed, when its list rows can be bound.
        screens.await(10) {
            val d = chat.requireActivity().supportFragmentManager.findFragmentByTag("app_modelDialog") as? ModelDialog
            if (d != null) dialog = d
            d?.isResumed == true
        }
        // the second group (advanced models), its first model
        val group = dialog.mBinding.recyclerView.row<ItemDialogModelsBinding>(1)
        assertEquals("Advanced", group.titleView.text.toString())
        val model = group.list.row<DialogModelItemBinding>(0)
        assertEquals("Advanced", model.label.text.toString())
        model.container.performClick()
        screens.runFor(1)

        // The choice lands in the global model setting and in the view model's shown name, and the
        // next room on the server records it as gptType.
        assertEquals("4o", Global.GPTModel)
        assertEquals("Advanced", chat.vm.currentGptName.value)

        chat.ask("Why is the sky blue?")

        assertTrue(screens.replyArrives(chat))
        assertEquals("4o", rooms()[0].gptType)
    }

    @Test
    fun modelSheet_openWhenTheScreenIsRecreated_closesInsteadOfListingNoModels() {
        val (screens, chat) = openChat()
        chat.mBinding.toolbarLayout.performClick()
        screens.await(10) { (chat.requireActivity().supportFragmentManager.findFragmentByTag("app_modelDialog") as? ModelDialog)?.isResumed == true }

        // The dialog is open during recreate; afterwards the new activity must hold no ModelDialog
        // at all.
        screens.top.recreate()
        screens.runFor(2)
        assertTrue((screens.top as ChatActivity).supportFragmentManager.fragments.none { it is ModelDialog })
    }

    @Test
    fun promptSheet_openWhenTheScreenIsRecreated_closesInsteadOfCrashing() {
        // the web chat, as home's features open it, offers the backend's prompts
        val (screens, chat) = openChat(
            Intent(app, ChatActivity::class.java).putExtra(ChatActivity.CHAT_FRAGMENT_TYPE, 9).putExtra(ChatActivity.CHAT_TITLE, "Web chat")
        )
        val prompts = chat.mBinding.inputBottomLayout.messageList
        // its prompts show once a page's link is taken, which sets the input state back to 0
        chat.vm.setInputState(0)
        // Waits until the prompt list is on screen and has at least one item before tapping its
        // first row.
        screens.await { prompts.isShown && (prompts.adapter?.itemCount ?: 0) > 0 }
        prompts.row<ItemChatPromptBinding>(0).promptLayout.performClick()
        screens.await { (it as ChatActivity).supportFragmentManager.findFragmentByTag("PromptDialog")?.isResumed == true }

        screens.top.recreate()
        screens.runFor(2)
        assertTrue((screens.top as ChatActivity).supportFragmentManager.fragments.none { it is PromptDialog })
    }

    @Test
    fun webSearch_isSwitchedOnForTheQuestion() {
        val (screens, chat) = openChat()
        val webSearch = chat.mBinding.inputBottomLayout.modeView
        // Web search is off until the mode view is tapped; the room then records aiSearch as 1.
        assertFalse(chat.vm.webSearchEnable)

        webSearch.performClick()

        assertTrue(chat.vm.webSearchEnable)
        chat.ask("Where is the Eiffel Tower?")
        assertTrue(screens.replyArrives(chat))
        assertEquals(1, rooms()[0].aiSearch)
    }

    @Test
    fun history_listsThePastChats_opensOne_andDeletesOne() {
        // Two chats, each finished after its reply, so the server holds two rooms and no chat
        // screen stays above the next one.
        for (q in listOf("What is 1 + 1?", "What is 2 + 2?")) {
            val (screens, chat) = openChat()
            chat.ask(q)
            assertTrue(screens.replyArrives(chat))
            chat.requireActivity().finish()
        }

        val (screens, chat) = openChat()
        // Waits for at least two rows, since the history loads its list after the screen opens.
        chat.mBinding.addImage.performClick()
        screens.await(10) {
            it is ChatHistoryActivity && (it.mBinding.recyclerView.adapter?.itemCount ?: 0) >= 2
        }
        val history = screens.top as ChatHistoryActivity
        val list = history.mBinding.recyclerView
        // newest first
        assertEquals("What is 2 + 2?", list.row<ChatHistoryAdapterItemBinding>(0).tvTitle.text.toString())
        assertEquals("What is 1 + 1?", list.row<ChatHistoryAdapterItemBinding>(1).tvTitle.text.toString())
        // The server's list is newest first too, so index 1 is the older room.
        val older = rooms()[1].roomId

        // delete the older chat, confirming in the dialog
        list.row<ChatHistoryAdapterItemBinding>(1).historyDeleteLayout.performClick()
        lateinit var confirm: DeleteRoomDialog
        screens.await(5) {
            val d = history.supportFragmentManager.fragments.firstOrNull { f -> f is DeleteRoomDialog } as? DeleteRoomDialog
            if (d != null) confirm = d
            d?.isResumed == true
        }
        confirm.mBinding.messageText.performClick()
        // The adapter shrinking shows the screen removed the row; the server check then shows the
        // room itself is gone.
        screens.await(10) { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("What is 2 + 2?"), rooms().map { it.name })
        assertFalse(rooms().any { it.roomId == older })

        // open the one left: the chat screen shows its messages
        list.row<ChatHistoryAdapterItemBinding>(0).historyMainLayout.performClick()
        lateinit var reopened: ChatFragment
        screens.await {
            val f = (it as? ChatActivity)?.supportFragmentManager?.fragments?.firstOrNull { x -> x is ChatFragment } as? ChatFragment
            // The first chat fragment still exists under the history, so only a different fragment
            // counts as the reopened chat.
            if (f != null && f !== chat) reopened = f
            f != null && f !== chat && f.messages.any { m -> m.content == "What is 2 + 2?" }
        }
        assertEquals(rooms()[0].roomId, reopened.vm.roomId.value)
        assertTrue(reopened.messages.any { it.content.startsWith("You asked: \"What is 2 + 2?\"") })
    }

    @Test
    fun history_loadsMore_theChatsPastTheFirstPageOfTwenty() {
        // a yearly member (no daily limit) has asked 21 questions, each in a chat of its own
        buyInStore("103", subscription = true)
        // The 21 chats are made through the repository without the UI, one room per call.
        runBlocking { for (i in 1..21) ChatRepository().chat(ChatRequestBody("What is $i + $i?")) }

        val screens = Screens(Intent(app, ChatHistoryActivity::class.java))
        // The first page holds 20 rows; the 21st needs a second page.
        screens.await(10) { it is ChatHistoryActivity && it.mBinding.recyclerView.adapter?.itemCount == 20 }
        val history = screens.top as ChatHistoryActivity
        // the user pulls the list up past its end: the refresh layout asks the screen for more
        history.onLoadMore(history.getRefreshLayout())

        // the second page brings the oldest chat, last in the list
        screens.await(10) { history.mBinding.recyclerView.adapter?.itemCount == 21 }
        // Index 20, the last row, holds the oldest chat, the first one asked.
        assertEquals("What is 1 + 1?", history.mBinding.recyclerView.row<ChatHistoryAdapterItemBinding>(20).tvTitle.text.toString())
    }

    @Test
    fun scannedPicture_thatTheServerRefuses_doesNotCrashTheChat() {
        val (screens, chat) = openChat()
        // A list safe to use from several threads, because the handler may run on a thread other
        // than the test's.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler is replaced, so an uncaught exception is collected instead of ending
        // the test run; the finally block puts the app's handler back for later tests.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // the picture the scan editor hands back is empty: the server refuses it (10062)
            val picture = File(app.cacheDir, "scanned.png").apply { writeBytes(ByteArray(0)) }
            chat.vm.toTextUploadPicture(picture.path)
            // the upload fails at once; a few seconds let it end (or crash)
            screens.runUntil(5, agree = false) { crashes.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), crashes)
            assertFalse(chat.requireActivity().isFinishing)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }

    private fun replyRow(chat: ChatFragment): Pair<Int, ItemChatLeftLayoutBinding> {
        // The last row that is not the user's, has a server id and has text; indexOfLast gives -1
        // if no such row exists.
        val position = chat.chatAdapter.getData().indexOfLast { it.send_id != "1" && it.id != 0 && it.content.isNotEmpty() }
        return position to chat.mBinding.chatRecyclerView.row(position)
    }

    @Test
    fun reply_isCopied_collected_andAskedAgain() {
        val (screens, chat) = openChat()
        chat.ask("What is 6 * 7?")
        assertTrue(screens.replyArrives(chat))
        val reply = chat.messages.last()

        // copy: the reply's text goes to the clipboard
        replyRow(chat).second.iconImageOne.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(reply.content, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // collect: the server keeps it among the collected chats
        replyRow(chat).second.actionImage.performClick()
        // The collect tap is confirmed by the server, which then marks the record with
        // collection_type 1.
        screens.await(10) { chat.messages.last().collection_type == 1 }
        // The first six collected chats, enough to find the single reply collected here.
        val collected = runBlocking { RetrofitClient.api.chatCollectList(ChatCollectBody(start = 0, length = 6)) }
        assertTrue(collected.toString(), collected.data.any { it.content == reply.content })

        // repeat: the same question is asked again and answered again
        val count = chat.messages.size
        // Waits out the half second the send button needs between taps before the repeat is
        // tapped.
        screens.runFor(1)
        replyRow(chat).second.footerImageOne.performClick()
        // The repeat adds two records, the question and its new reply, and the wait ends once that
        // reply is complete and stored.
        screens.await(30) {
            chat.messages.size == count + 2 && chat.vm.isReceiveComplete() && chat.messages.last().id != 0 &&
                chat.messages.last().content.isNotEmpty()
        }
        assertEquals("What is 6 * 7?", chat.messages[count].content)
        assertTrue(chat.messages.last().content.contains("42"))
    }

    @Test
    fun freeUses_runOut_andTheNextQuestionGetsTheFairUseNotice() {
        val (screens, chat) = openChat()
        // an unpaid member has ten questions a day on the basic model
        for (i in 1..10) {
            chat.ask("What is $i + $i?")
            assertTrue(screens.replyArrives(chat))
            // One second between questions, for the same one-tap-per-half-second rule of the send
            // button.
            screens.runFor(1)
        }

        chat.ask("What is 11 + 11?")

        // the refusal offers the subscription; the user leaves it unpaid and the chat shows the notice
        screens.await(10) { it is SubscribeJoinActivity }
        (screens.top as SubscribeJoinActivity).onBackPressedDispatcher.onBackPressed()
        val notice = app.getString(com.ellerix.chatart.R.string.fair_use_refresh)
        screens.await(10) { it is ChatActivity && chat.chatAdapter.getData().last().content == notice }
        // The notice row carries a responseResult of -2, and the room count shows no second room
        // was made.
        assertEquals(-2, chat.chatAdapter.getData().last().responseResult)
        assertEquals(1, rooms().size)
    }
}
