/*
 * Drives the collections screen under Robolectric against the backend reached through
 * RetrofitClient. Each test first creates and collects its items with direct api calls. It then
 * builds CollectActivity, picks the tab fragment it hosts out of its fragment manager, and reads
 * that fragment's adapter or view model. The items exist before the screen is built, but the lists
 * load afterwards, so each check is made only after a waitFor condition on the list size.
 * freshTourist runs before every test.
 */
package com.ellerix.chatart.ui.collect

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCollectChatLayoutBinding
import com.ellerix.chatart.databinding.ItemCreateCollectLayoutBinding
import com.ellerix.chatart.databinding.ItemCreateTypeLayout1Binding
import com.ellerix.chatart.databinding.ItemCreateTypeLayoutBinding
import com.ellerix.chatart.entity.old.ChatCollectBody
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateInfoBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.clearStartedActivities
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.start.startedActivity
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.collect.chat.ChatCollectFragment
import com.ellerix.chatart.ui.collect.create.CreateCollectFragment
import com.ellerix.chatart.ui.collect.detail.CollectDetailActivity
import com.ellerix.chatart.ui.collect.video.CollectVideoFragment
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter
import com.ellerix.chatart.widget.adapter.CreateTypeAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Collections: the collected chats, writings and videos, one opened, one removed. */
@RunWith(RobolectricTestRunner::class)
class CollectJobsTest {
    /**
     * A getter, so each use reads RetrofitClient.api as it stands at that moment rather than a
     * value captured when the test object was built.
     */
    private val api get() = RetrofitClient.api

    @Before
    fun tourist() = freshTourist()

    /** A chat answered and collected, as the chat screen does it; its "replyId,sendId". */
    private fun collectedChat(question: String): String = runBlocking {
        // The !! and the first calls fail the test here, during setup, if the reply is null or
        // lacks either a reply or a send message.
        val pair = api.v6Chat(ChatRequestBody(keyword = question))!!.data
        // The id joins the reply's id and then the send's id with a comma, e.g. reply 41 and send
        // 40 give "41,40". That joined string is what chatChangeCollection is given.
        val id = "${pair.first { it.role == "reply" }.id},${pair.first { it.role == "send" }.id}"
        api.chatChangeCollection(CollectBody(id, 1))
        id
    }

    /**
     * setup() takes the activity through create, start and resume, so its tab fragments are
     * attached before a test looks them up.
     */
    private fun collectScreen() = Robolectric.buildActivity(CollectActivity::class.java).setup().get()

    @Test
    fun chats_listedOnTheirTab_uncollectRemovesOne() {
        collectedChat("How tall is the Eiffel tower")
        collectedChat("Name three kinds of tea")
        val screen = collectScreen()
        // single() fails the test if the screen holds no chat tab fragment or more than one.
        val chats = screen.supportFragmentManager.fragments.filterIsInstance<ChatCollectFragment>().single()
        val list = chats.mBinding.recyclerView
        val adapter = list.adapter as ChatCollectAdapter
        // Two pairs were collected above, so the adapter holding both is the condition to wait on.
        waitFor { adapter.getData().size == 2 }
        // newest first; the question is the collected pair's text
        assertEquals("Name three kinds of tea", adapter.getData()[0].receiveMsg)

        // The click on the first row's avatar image is the uncollect action under test; afterwards
        // only the older chat is expected to remain.
        list.row<ItemCollectChatLayoutBinding>(0).avatarImage.performClick()

        waitFor { adapter.getData().size == 1 }
        assertEquals("How tall is the Eiffel tower", adapter.getData()[0].receiveMsg)
        // The list is also read straight from the backend with ChatCollectBody(1, 6), besides what
        // the screen shows.
        val left = runBlocking { api.chatCollectList(ChatCollectBody(1, 6)) }
        assertEquals(2, left.total)
    }

    @Test
    fun chats_oneOfShortLinesShowsFoldedUnderItsUnfoldLabel() {
        // Five short lines joined by newlines make the question, so the collected text spans
        // several lines.
        collectedChat("1\n2\n3\n4\n5")
        val chats = collectScreen().supportFragmentManager.fragments.filterIsInstance<ChatCollectFragment>().single()
        val list = chats.mBinding.recyclerView
        waitFor { (list.adapter as ChatCollectAdapter).getData().size == 1 }

        val text = list.row<ItemCollectChatLayoutBinding>(0).commentText.text.toString()
        // The row's text is passed as the assertion message, so a failure prints what the row
        // actually showed.
        assertTrue(text, text.endsWith(list.context.getString(R.string.unfold)))
    }

    @Test
    fun writings_countedPerKind_openOneInTheDetailScreen() {
        runBlocking {
            // The reply is indexed rather than searched by role, so the test relies on its order:
            // ids [70, 71] would give "71,70".
            val pair = api.v2SendBoxChat(CreateChatRequestBody("14", data = listOf(CreateInfoBody("Topic", 1, "thanks for the flowers", null))))!!.data
            api.chatBoxChangeCollection(CollectBody("${pair[1].id},${pair[0].id}", 1))
        }
        val screen = collectScreen()
        val writings = screen.supportFragmentManager.fragments.filterIsInstance<CreateCollectFragment>().single()
        val kinds = writings.mBinding.recyclerView
        waitFor { (kinds.adapter as CreateTypeAdapter).getData().isNotEmpty() }
        val firstKind = kinds.row<androidx.databinding.ViewDataBinding>(0)
        // The first kind's row may be bound by either of two layouts that both expose a nested
        // list. The as? cast tries one layout and the plain cast the other, failing the test if
        // the row is neither.
        val entries = (firstKind as? ItemCreateTypeLayoutBinding)?.list ?: (firstKind as ItemCreateTypeLayout1Binding).list
        // Clearing the recorded starts right before the click ties the intent checked below to
        // that click.
        clearStartedActivities()
        entries.row<ItemCreateCollectLayoutBinding>(0).container.performClick()

        val open: Intent? = startedActivity(CollectDetailActivity::class.java)
        assertNotNull(open)
        // The type extra must be 14, the chat type the writing was sent with. A missing extra
        // would read as getIntExtra's default 0 and fail.
        assertEquals(14, open!!.getIntExtra("type", 0))
        // The detail screen is built by hand from the captured intent, since Robolectric only
        // records the activity a click starts and does not launch it.
        val detail = Robolectric.buildActivity(CollectDetailActivity::class.java, open).setup().get()
        val adapter = detail.mBinding.recyclerView.adapter as ChatCollectAdapter
        waitFor { adapter.getData().size == 1 }
        assertTrue(adapter.getData()[0].receiveMsg.contains("thanks for the flowers"))
    }

    @Test
    fun videos_collectedOnesListedOnTheFirstTab() {
        // The video is collected by its id before the screen exists.
        runBlocking { api.collectToggle(VideoCollectBody(502, collect = 1)) }
        val screen = collectScreen()
        val videos = screen.supportFragmentManager.fragments.filterIsInstance<CollectVideoFragment>().single()
        // ViewModelProvider with the fragment as owner returns the VideoCollectViewModel stored
        // for that fragment, creating one only if none exists yet.
        val vm = ViewModelProvider(videos)[VideoCollectViewModel::class.java]
        waitFor { vm.list.value.size == 1 }
        assertEquals(502, vm.list.value[0].detail.videoId)
    }
}
