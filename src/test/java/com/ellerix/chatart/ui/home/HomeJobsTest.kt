/*
 * Robolectric tests of the home tab, each starting from freshTourist, then opening the app through
 * openHome and waiting with Screens.await until the feed or dialog it needs is bound. A test then
 * clicks views directly and checks what followed: the intents recorded by shadowOf(app), the
 * fragments in the home fragment's child manager, or the backend's answer read through
 * HomeRepository. The two popup tests share tryThePopup. The second popup test closes its screens
 * and opens home again, so it depends on the dismissal having reached the backend before that
 * second start.
 */
package com.ellerix.chatart.ui.home

import android.Manifest
import android.widget.RadioButton
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemChatPromptBinding
import com.ellerix.chatart.databinding.ItemHomeAdvanceBinding
import com.ellerix.chatart.databinding.ItemHomeAssistantBinding
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.idle
import com.ellerix.chatart.start.row
import com.ellerix.chatart.start.textOnScreen
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity
import com.ellerix.chatart.ui.assistant.AssistantFragment
import com.ellerix.chatart.ui.chat.openChat
import com.ellerix.chatart.ui.create.CreateFragment
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialog
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.search.SearchFragment
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.create.bean.VideoPromptBean
import com.ellerix.snapsolve.ui.take.TakePhotoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /**
     * Runs before every test, so no test sees the user or popup state another one left behind.
     */
    @Before
    fun setUp() = freshTourist()

    @Test
    fun homeTab_showsToolsAssistantsAndBanner_anAssistantOpensItsChat() {
        val (screens, home) = openHome()
        // A non-empty assistants list is taken as the sign that the whole feed is bound, so the
        // titles and tool rows below are read only after it.
        screens.await { (home.mBinding.aiAssistantsRv.adapter?.itemCount ?: 0) > 0 }

        // the backend's sections, titled as it titles them, and its banner
        assertEquals("Tools", home.mBinding.advancedFunctionsTitleTv.text.toString())
        assertEquals("Assistants", home.mBinding.aiAssistantsTitleTv.text.toString())
        assertEquals("AI drawing", home.mBinding.advancedFunctionsRv.row<ItemHomeAdvanceBinding>(0).advanceBean?.name)
        // single() throws unless the feed's stored bean holds exactly one banner, so this also
        // checks the banner count.
        assertEquals("AI drawing", HomePageInfoBean.bean?.banners?.single()?.name)

        // an assistant (feature type 4) opens its chat with its id and model
        home.mBinding.aiAssistantsRv.row<ItemHomeAssistantBinding>(1).containerLayout.performClick()
        screens.await { it is AssistantAdviceActivity }
        val chat = screens.top.intent
        // Defaults of 0 or null make a missing extra fail the comparison rather than pass.
        assertEquals(32, chat.getIntExtra(AssistantAdviceActivity.ASSISTANT_ID, 0))
        assertEquals("Travel planner", chat.getStringExtra(AssistantAdviceActivity.TITLE))
        assertEquals("35", chat.getStringExtra("CHAT_GPT_TYPE"))
    }

    @Test
    fun tools_eachOpensItsOwnScreen_andTheChatOffersSnapAndSolve() {
        val (screens, home) = openHome()
        val tools = home.mBinding.advancedFunctionsRv
        screens.await { (tools.adapter?.itemCount ?: 0) > 0 }
        // associate keeps insertion order, so the keys list below also checks the order of the
        // tools. nextStartedActivity removes the intent it returns, so each tool's entry holds
        // only what its own click started, or null if it started nothing.
        val opened = (0 until tools.adapter!!.itemCount).associate { i ->
            val tool = tools.row<ItemHomeAdvanceBinding>(i)
            tool.cardLayout.performClick()
            idle()
            tool.advanceBean!!.name to shadowOf(app).nextStartedActivity
        }
        assertEquals(listOf("AI drawing", "AI search", "Web page chat", "AI video", "Photo to video"), opened.keys.toList())
        assertEquals(1, opened["AI drawing"]!!.getIntExtra(DrawActivity.DRAW_TYPE, 0))
        assertEquals(1, opened["AI search"]!!.getIntExtra("CHAT_SEARCH_STATE", 0))
        assertEquals(9, opened["Web page chat"]!!.getIntExtra("CHAT_FRAGMENT_TYPE", 0))
        // the video tool shows the video tab; photo to video opens its form with the tool's quality
        assertNull(opened["AI video"])
        screens.await { screens.top.findViewById<RadioButton>(R.id.third_radio_button).isChecked }
        val video = opened["Photo to video"]!!
        assertEquals(CreateVideoActivity::class.java.name, video.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("720p", video.getParcelableExtra<VideoPromptBean>(AiVideoRouter.VIDEO_PROMPT)?.quality)

        // the search chat's tool cards offer snap and solve, which opens the photo screen
        val (chatScreens, chat) = openChat(opened["AI search"]!!)
        val cards = chat.mBinding.inputBottomLayout.messageList
        chatScreens.await { (cards.adapter?.itemCount ?: 0) > 0 }
        val snap = cards.row<ItemChatPromptBinding>(0)
        assertEquals("Snap and solve", snap.promptText.text.toString())
        // Both permissions are granted before the tap; the result is then read from the chat
        // screen's activities started for a result, not from the application's.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        snap.promptLayout.performClick()
        idle()
        assertEquals(TakePhotoActivity::class.java.name, shadowOf(chatScreens.top).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun whatsNew_offersTheStyledPhotoPageUnderItsName() {
        val (screens, home) = openHome()
        // The button is clicked only once the what's-new data has arrived and the button is
        // visible, since both are needed for the sheet to open.
        screens.await { home.vm.whatsNewsBean.value != null && home.mBinding.chatMessageIb.isShown }
        home.mBinding.chatMessageIb.performClick()
        // The lambda keeps the last dialog it found, so after the wait `sheet` is the dialog whose
        // showing state ended the wait.
        lateinit var sheet: MessageNoticeDialog
        screens.await {
            val d = home.childFragmentManager.findFragmentByTag("MessageNoticeDialog") as? MessageNoticeDialog
            if (d != null) sheet = d
            d?.dialog?.isShowing == true
        }
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(textOnScreen(root.composeLaidOut()).contains("AI selfie"))
        clickComposeText(root, "Style my photo")
        // peek leaves the intent queued; only its class is compared.
        assertEquals(HalloweenStyleActivity::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun whatsNew_openWhenTheScreenIsRecreated_comesBackWithItsNotice() {
        val (screens, home) = openHome()
        screens.await { home.vm.whatsNewsBean.value != null && home.mBinding.chatMessageIb.isShown }
        home.mBinding.chatMessageIb.performClick()
        screens.await { (home.childFragmentManager.findFragmentByTag("MessageNoticeDialog") as? MessageNoticeDialog)?.dialog?.isShowing == true }

        // After recreate the old fragment reference is stale, so the shown HomeFragment is looked
        // up again through the nav host.
        screens.top.recreate()
        screens.runFor(2)
        val shown = (screens.top as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val sheet = shown.childFragmentManager.findFragmentByTag("MessageNoticeDialog") as MessageNoticeDialog
        assertTrue(sheet.dialog!!.isShowing)
        assertTrue(textOnScreen(sheet.dialog!!.window!!.decorView.composeLaidOut()).contains("AI selfie"))
    }

    @Test
    fun popup_routesThroughActivityRouteManage_andIsActedOnOnce() {
        val (screens, home) = openHome()
        val popup = tryThePopup(screens, home)
        // feature type 35 (photo to video) opens the video screen with the popup's prompt
        val next = shadowOf(app).peekNextStartedActivity()
        assertEquals(CreateVideoActivity::class.java.name, next.component?.className)
        // A dialog that is null or no longer showing both count as dismissed.
        screens.await { popup.dialog == null || !popup.dialog!!.isShowing }
        // dismissing it told the backend, which offers it no more
        screens.runFor(2)
        // The popup list is asked of the backend directly; isNullOrEmpty accepts a null or empty
        // list, while the !! fails if no answer object comes back at all.
        assertTrue(runBlocking { HomeRepository().getPopupMessage() }!!.list.isNullOrEmpty())
    }

    @Test
    fun popup_actedOn_isNotShownAgain_whenHomeComesBackOnTheNextStart() {
        val (screens, home) = openHome()
        val popup = tryThePopup(screens, home)
        screens.await { popup.dialog == null || !popup.dialog!!.isShowing }
        screens.runFor(2)
        // The first launch's screens end here so the second openHome starts fresh.
        screens.close()

        // the next start holds the backend's empty answer; its screen comes back (recreated) with it
        val (again, next) = openHome()
        // Recreation waits until the backend's popup answer is stored in the view model.
        again.await { next.vm.popupMessageBean != null }
        again.top.recreate()
        again.runFor(2)
        val shown = (again.top as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // `shown !== next` proves this is the recreated instance, not the fragment from before
        // recreate.
        assertTrue(shown.isResumed && shown !== next)
        assertTrue(shown.childFragmentManager.fragments.none { it is ImageCarouselDialog })
    }

    @Test
    fun sectionTitlesAndHeader_openTheirPagesOverTheFeed_backClosesThem() {
        val (screens, home) = openHome()
        screens.await { (home.mBinding.aiAssistantsRv.adapter?.itemCount ?: 0) > 0 }

        // Each pair is a clickable view and the page class its click should add over the feed.
        listOf(
            home.mBinding.advancedFunctionsTitleTv to CreateFragment::class.java,
            home.mBinding.aiAssistantsTitleTv to AssistantFragment::class.java,
            home.mBinding.headerLayout to SearchFragment::class.java,
        ).forEach { (view, page) ->
            view.performClick()
            screens.runFor(1)
            // Filtering by class and comparing with a one-element list checks that exactly one
            // instance of the page was added.
            assertEquals(listOf(page), home.childFragmentManager.fragments.map { it.javaClass }.filter { it == page })
            assertFalse(home.mBinding.aiAssistantsRv.isShown)

            // Back goes through the activity's dispatcher, so the check covers whatever callback
            // the page registered.
            home.requireActivity().onBackPressedDispatcher.onBackPressed()
            screens.runFor(1)
            assertTrue(home.childFragmentManager.fragments.none { page.isInstance(it) })
            assertTrue(home.mBinding.aiAssistantsRv.isShown)
        }
    }

    /** Waits for the popup that home offers at its start and taps its "Try it". */
    private fun tryThePopup(screens: Screens, home: HomeFragment): ImageCarouselDialog {
        lateinit var popup: ImageCarouselDialog
        // A longer 30-unit wait than the default is given here, since the popup shows only after
        // home has started.
        screens.await(30) {
            val d = home.childFragmentManager.findFragmentByTag("ImageCarouselDialog") as? ImageCarouselDialog
            if (d != null) popup = d
            d?.dialog?.isShowing == true
        }
        // The click is looked up under the dialog's own window, where the popup's Compose content
        // lives.
        clickComposeText(popup.dialog!!.window!!.decorView, "Try it")
        return popup
    }
}
