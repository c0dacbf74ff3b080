package com.ellerix.chatart.ui.home

import com.ellerix.chatart.databinding.ItemHomeAdvanceBinding
import com.ellerix.chatart.databinding.ItemHomeAssistantBinding
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity
import com.ellerix.chatart.ui.assistant.AssistantFragment
import com.ellerix.chatart.ui.create.CreateFragment
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog
import com.ellerix.chatart.ui.search.SearchFragment
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab: the feed of /v4/index/homepage, its routes and its popup. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshTourist()

    @Test
    fun homeTab_showsToolsAssistantsAndBanner_anAssistantOpensItsChat() {
        val (screens, home) = openHome()
        screens.await { (home.mBinding.aiAssistantsRv.adapter?.itemCount ?: 0) > 0 }

        // the backend's sections, titled as it titles them, and its banner
        assertEquals("Tools", home.mBinding.advancedFunctionsTitleTv.text.toString())
        assertEquals("Assistants", home.mBinding.aiAssistantsTitleTv.text.toString())
        assertEquals("AI drawing", home.mBinding.advancedFunctionsRv.row<ItemHomeAdvanceBinding>(0).advanceBean?.name)
        assertEquals("AI drawing", HomePageInfoBean.bean?.banners?.single()?.name)

        // an assistant (feature type 4) opens its chat with its id and model
        home.mBinding.aiAssistantsRv.row<ItemHomeAssistantBinding>(1).containerLayout.performClick()
        screens.await { it is AssistantAdviceActivity }
        val chat = screens.top.intent
        assertEquals(32, chat.getIntExtra(AssistantAdviceActivity.ASSISTANT_ID, 0))
        assertEquals("Travel planner", chat.getStringExtra(AssistantAdviceActivity.TITLE))
        assertEquals("35", chat.getStringExtra("CHAT_GPT_TYPE"))
    }

    @Test
    fun popup_routesThroughActivityRouteManage_andIsActedOnOnce() {
        val (screens, home) = openHome()
        lateinit var popup: ImageCarouselDialog
        screens.await(30) {
            val d = home.childFragmentManager.findFragmentByTag("ImageCarouselDialog") as? ImageCarouselDialog
            if (d != null) popup = d
            d?.dialog?.isShowing == true
        }

        clickComposeText(popup.dialog!!.window!!.decorView, "Try it")
        // feature type 35 (photo to video) opens the video screen with the popup's prompt
        val next = shadowOf(app).peekNextStartedActivity()
        assertEquals(CreateVideoActivity::class.java.name, next.component?.className)
        screens.await { popup.dialog == null || !popup.dialog!!.isShowing }
        // dismissing it told the backend, which offers it no more
        screens.runFor(2)
        assertTrue(runBlocking { HomeRepository().getPopupMessage() }!!.list.isNullOrEmpty())
    }

    @Test
    fun sectionTitlesAndHeader_openTheirPagesOverTheFeed_backClosesThem() {
        val (screens, home) = openHome()
        screens.await { (home.mBinding.aiAssistantsRv.adapter?.itemCount ?: 0) > 0 }

        listOf(
            home.mBinding.advancedFunctionsTitleTv to CreateFragment::class.java,
            home.mBinding.aiAssistantsTitleTv to AssistantFragment::class.java,
            home.mBinding.headerLayout to SearchFragment::class.java,
        ).forEach { (view, page) ->
            view.performClick()
            screens.runFor(1)
            assertEquals(listOf(page), home.childFragmentManager.fragments.map { it.javaClass }.filter { it == page })
            assertFalse(home.mBinding.aiAssistantsRv.isShown)

            home.requireActivity().onBackPressedDispatcher.onBackPressed()
            screens.runFor(1)
            assertTrue(home.childFragmentManager.fragments.none { page.isInstance(it) })
            assertTrue(home.mBinding.aiAssistantsRv.isShown)
        }
    }
}
