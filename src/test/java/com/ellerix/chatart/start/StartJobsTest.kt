package com.ellerix.chatart.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.draw.enter.DrawEnterFragment
import com.ellerix.chatart.ui.grade.GradeFirstActivity
import com.ellerix.chatart.ui.home.HomeFragment
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.setting.MeFragment
import com.ellerix.chatart.ui.splash.SplashActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.VideoFragment
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UnLoginEvent
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start of the app, from the launcher: consent on the first start, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val opened = mutableListOf<Screens>()

    @Before
    fun setUp() {
        Global.headToken = ""
    }

    /**
     * The screens of one test end with it: they would answer the next test's events. The loop then
     * runs their cancelled collectors out, or the event flow would wait on them in the next test.
     */
    @After
    fun tearDown() {
        opened.forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launcher(): Screens {
        val launch = launcherIntent()
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        return Screens(launch).also { opened += it }
    }

    private fun laterStart() {
        Global.agreePrivacy()
        Global.completeGrade()
    }

    /** A later start from the launcher, run up to the main screen with its tab shown. */
    private fun mainAfterLaterStart(): Pair<Screens, MainActivity> {
        laterStart()
        val screens = launcher()
        assertTrue(mainReady(screens))
        return screens to screens.top as MainActivity
    }

    private fun mainReady(screens: Screens) = screens.runUntil(30, agree = false) {
        it is MainActivity && Global.headToken.isNotEmpty() && shownTab(it) != null
    }

    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

    @Test
    fun firstStart_splashLeadsToConsent_agreeingLeadsToMain() {
        val screens = launcher()
        screens.await(10) { it is GradeFirstActivity }
        val consent = screens.top as GradeFirstActivity
        assertFalse(Global.isAgreePrivacy())

        consent.mBinding.nextTextView.performClick()

        assertTrue(mainReady(screens))
        assertTrue(consent.isFinishing)
        assertTrue(Global.isAgreePrivacy() && Global.getIsGrade())
    }

    @Test
    fun laterStart_splashLeadsToMain_whichLogsInAsTouristAndShowsFourTabs() {
        laterStart()
        val screens = launcher()

        assertTrue(mainReady(screens))
        val main = screens.top as MainActivity
        // the tourist's token comes from the local backend, and the tourist is not paid
        assertTrue(Global.headToken.isNotEmpty())
        assertFalse(UserInfoDataStore.getUserInfoSynchronous(app).isVip)
        listOf(R.id.first_radio_button, R.id.second_radio_button, R.id.third_radio_button, R.id.fourth_radio_button)
            .forEach { assertTrue(main.findViewById<RadioButton>(it).isShown) }
        assertTrue(shownTab(main) is HomeFragment)
        // the SDKs that the main screen starts show no notice of their own
        screens.runFor(2)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachTabOpensItsFragment() {
        val (screens, main) = mainAfterLaterStart()

        mapOf(
            R.id.second_radio_button to DrawEnterFragment::class.java,
            R.id.third_radio_button to VideoFragment::class.java,
            R.id.fourth_radio_button to MeFragment::class.java,
            R.id.first_radio_button to HomeFragment::class.java,
        ).forEach { (button, fragment) ->
            main.findViewById<RadioButton>(button).performClick()
            screens.runFor(1)
            assertEquals(fragment, shownTab(main)?.javaClass)
        }
    }

    @Test
    fun privacyAgreedButNotGraded_mainAsksForConsentAgain_thenShowsTabs() {
        Global.agreePrivacy()
        val screens = launcher()
        // the splash goes straight to the main screen, which asks for the guide for a result
        screens.await(30) { it is GradeFirstActivity }
        val consent = screens.top as GradeFirstActivity
        assertTrue(consent.callingActivity != null)

        consent.mBinding.nextTextView.performClick()

        assertTrue(mainReady(screens))
        assertTrue(Global.getIsGrade())
    }

    @Test
    fun backOnConsent_closesTheApp() {
        val screens = launcher()
        screens.await(10) { it is GradeFirstActivity }
        val consent = screens.top as GradeFirstActivity

        @Suppress("DEPRECATION")
        consent.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(consent.isFinishing)
        assertFalse(Global.isAgreePrivacy())
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    @Test
    fun lostToken_unLoginEventLogsTheTouristInAgain() {
        val (screens, main) = mainAfterLaterStart()

        Global.headToken = ""
        with(MutableFlowEvent) { main.lifecycleScope.emitEvent(UnLoginEvent) }

        screens.await { Global.headToken.isNotEmpty() }
    }

    @Test
    fun mainLeftRunning_thePushSdksBindsAreRefusedAsOnADevice_andScreensStillOpen() {
        val (screens, main) = mainAfterLaterStart()

        // the push registration binds the SDK's services about two minutes later; this build's
        // manifest declares none of them, so the host refuses them, and nothing throws on the loop
        screens.await(240) { HostedApp.refusedBinds.any { it.component?.className == "com.taobao.accs.ChannelService" } }
        screens.runFor(5)
        main.findViewById<RadioButton>(R.id.fourth_radio_button).performClick()
        screens.runFor(1)
        assertTrue(shownTab(main) is MeFragment)
        main.startActivity(Intent(main, SetMealActivity::class.java))
        screens.await { it is SetMealActivity }
        // the plans' headline stands above its benefit lines, none drawn over another
        val meal = screens.top as SetMealActivity
        screens.runFor(2)
        fun span(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1].let { it until it + v.height }
        val lines = listOf(meal.mBinding.unlimitedTv) + meal.mBinding.benefit.children.take(4)
        lines.zipWithNext().forEach { (upper, lower) -> assertTrue(span(upper).last < span(lower).first) }
    }

    @Test
    fun mainWithoutTitleBar_takesATitleColour() {
        val (_, main) = mainAfterLaterStart()

        main.setTitleFontColor(R.color.white)

        assertEquals(main.getColor(R.color.white), main.titleColor)
    }

    @Test
    fun aTappedPushAfterStart_opensTheApp() {
        mainAfterLaterStart()
        val tap = UMessage(JSONObject("""{"msg_id":"m1","display_type":"notification","body":{"after_open":"go_app"}}"""))

        (PushAgent.getInstance(app).notificationClickHandler as UmengNotificationClickHandler).launchApp(app, tap)

        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
