/*
 * These tests drive the assistant screens against the local backend, as a fresh tourist logged in
 * before each test. The first test goes from the home screen to the assistant list, then through
 * search by name, and on to the chef's chat, where it sends a question and waits for the answer.
 * The second test opens the chef's chat screen directly, recreates it, and checks that only one
 * chat fragment exists afterwards.
 */
package com.ellerix.chatart.ui.assistant

import android.content.Intent
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemAssistantListBinding
import com.ellerix.chatart.databinding.ItemMainAssistantBinding
import com.ellerix.chatart.databinding.LayoutAssistantEmptyBinding
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter
import com.ellerix.chatart.ui.chat.ChatFragment
import com.ellerix.chatart.ui.home.allChildren
import com.ellerix.chatart.ui.home.openHome
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Assistants: their list, finding one by name, and chatting with it. */
@RunWith(RobolectricTestRunner::class)
class AssistantJobsTest {
    /**
     * Each test gets its own tourist, so members and records that the backend keeps from earlier
     * tests do not leak in.
     */
    @Before
    fun setUp() = freshTourist()

    @Test
    fun assistantsListed_searchFindsOneByName_andItsChatAnswers() {
        val (screens, home) = openHome()
        // The title is clicked only after the home list of assistants has rows, that is, once the
        // backend's data has arrived.
        screens.await { (home.mBinding.aiAssistantsRv.adapter?.itemCount ?: 0) > 0 }
        home.mBinding.aiAssistantsTitleTv.performClick()
        lateinit var assistants: AssistantFragment
        // The fragment is captured inside the wait as soon as it appears; the wait then ends once
        // its adapter holds the single group row.
        screens.await {
            val f = home.allChildren().filterIsInstance<AssistantFragment>().firstOrNull()
            if (f != null) assistants = f
            (f?.mBinding?.assistantRv?.adapter as? AssistantListAdapter)?.itemCount == 1
        }
        // the backend's special scenes: one group of four assistants
        val group = assistants.mBinding.assistantRv.row<ItemAssistantListBinding>(0).assistantList
        // The group's four titles must come in the backend's order.
        assertEquals(
            listOf("Tutor", "Travel planner", "Chef", "Writer"),
            (0 until 4).map { group.row<ItemMainAssistantBinding>(it).titleText.text.toString() }
        )

        // the list's search bar opens the search, which filters by name
        assistants.mBinding.container.performClick()
        // Before any text is typed, the search lists all four assistants.
        screens.await { it is AssistantSearchActivity && it.mBinding.recyclerView.adapter?.itemCount == 4 }
        val search = screens.top as AssistantSearchActivity
        val found = search.mBinding.recyclerView.adapter as SearchInfoAdapter
        // a name that no assistant has offers to ask the chat instead
        search.mBinding.searchEt.setText("zebra")
        // enableEmpty switches the adapter to its empty row, which the next step reads at position
        // 0.
        screens.await { found.enableEmpty }
        assertEquals("No results for zebra", search.mBinding.recyclerView.row<LayoutAssistantEmptyBinding>(0).emptyText.text.toString())
        search.mBinding.searchEt.setText("chef")
        // The filter ignores case, because "chef" finds "Chef". One row must remain and the empty
        // row must be gone.
        screens.await { found.itemCount == 1 && !found.enableEmpty }
        val chef = search.mBinding.recyclerView.row<ItemMainAssistantBinding>(0)
        assertEquals("Chef", chef.titleText.text.toString())

        // the found assistant opens its chat, which answers
        chef.rootLayout.performClick()
        screens.await { it is AssistantAdviceActivity }
        val advice = screens.top as AssistantAdviceActivity
        // The chef's card sends 33 as the assistant id, the same id the second test uses.
        assertEquals(33, advice.intent.getIntExtra(AssistantAdviceActivity.ASSISTANT_ID, 0))
        lateinit var chat: ChatFragment
        // Waiting for isLoadModer to turn false keeps the send below from being answered with the
        // loading notice.
        screens.await {
            val f = advice.supportFragmentManager.findFragmentById(R.id.fl_advice) as? ChatFragment
            if (f != null) chat = f
            // the history's load ends before a send goes out: during it the screen answers "model loading"
            f?.isResumed == true && !f.vm.isLoadModer
        }
        chat.mBinding.inputBottomLayout.inputEditText.setText("Which vegetables suit a quick soup?")
        chat.mBinding.inputBottomLayout.rightIcon.performClick()
        // The answer comes back from the backend, so this wait allows 30 seconds. It passes once
        // the last message mentions vegetables, in any case.
        screens.await(30) { chat.chatAdapter.mData.lastOrNull()?.content?.contains("vegetables", ignoreCase = true) == true }
    }

    /**
     * The intent carries the same id, title and greeting that the card passes, so the chat screen
     * starts without the search.
     */
    @Test
    fun adviceScreen_recreated_holdsOneChat() {
        // the chef's chat, opened as the assistant's card opens it
        val screens = Screens(
            Intent(RuntimeEnvironment.getApplication(), AssistantAdviceActivity::class.java)
                .putExtra(AssistantAdviceActivity.ASSISTANT_ID, 33).putExtra(AssistantAdviceActivity.TITLE, "Chef")
                .putExtra(AssistantAdviceActivity.GREETING, "Hi! What ingredients do you have at hand?")
        )
        // This lookup reads screens.top each time, so after the recreate it finds the new
        // activity's fragments.
        fun chats() = (screens.top as AssistantAdviceActivity).supportFragmentManager.fragments.filterIsInstance<ChatFragment>()
        screens.await { chats().any { it.isResumed } }

        // After recreate, the activity is rebuilt with its saved fragments. The count below shows
        // that it then adds no second chat.
        screens.top.recreate()

        screens.await { chats().any { it.isResumed } }
        screens.runFor(1)
        assertEquals(1, chats().size)
    }
}
