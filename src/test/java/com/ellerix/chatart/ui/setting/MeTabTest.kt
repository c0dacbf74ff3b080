/*
 * Exercises the me tab of the main screen for a tourist. meTab starts the main screen, clicks the
 * fourth tab button, fetches MeFragment as the nav host's primary navigation fragment and clears
 * the intents recorded so far. clickOpens clicks a view, runs pending work and returns the intent
 * that started the expected screen, or fails with that screen's name. The tests check the tab's
 * entries, its dialog sheets, the app language across recreations and its web links. englishAgain
 * runs after each test, restoring English and destroying the main screen.
 */
package com.ellerix.chatart.ui.setting

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySettingBindingImpl
import com.ellerix.chatart.databinding.DialogLanguageItemBinding
import com.ellerix.chatart.dialog.DiamondDeductionRulesDialog
import com.ellerix.chatart.dialog.LangugeDialog
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.clearStartedActivities
import com.ellerix.chatart.start.idle
import com.ellerix.chatart.start.mainScreen
import com.ellerix.chatart.start.row
import com.ellerix.chatart.start.startedActivity
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.collect.CollectActivity
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.setting.about.AboutActivity
import com.ellerix.chatart.ui.setting.dialog.BenefitsDialog
import com.ellerix.chatart.ui.setting.dialog.SettingWidgetDialog
import com.ellerix.chatart.ui.setting.keyboard.KeyboardSettingDialog
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity
import com.ellerix.chatart.ui.setting.service.ServiceActivity
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.utils.LanguageType
import com.ellerix.core.utils.LanguageUtils
import com.ellerix.feedback.ui.feedback.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The me tab: the user, its entries, the app language and the web pages it opens. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by meTab; because it is lateinit, englishAgain checks isInitialized before using it.
     */
    private lateinit var screens: Screens

    private fun meTab(): MeFragment {
        screens = mainScreen()
        val main = screens.top as MainActivity
        main.findViewById<RadioButton>(R.id.fourth_radio_button).performClick()
        screens.runFor(1)
        // The tabs live in the nav host's child manager and the shown one is its
        // primaryNavigationFragment, so this cast fails if any tab other than the me tab is
        // showing.
        val me = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as MeFragment
        // Drops intents started while loading, so that they are not mistaken for ones a click
        // opened.
        clearStartedActivities()
        return me
    }

    private fun clickOpens(view: View, screen: Class<*>): Intent {
        clearStartedActivities()
        view.performClick()
        // Runs pending main-thread work so that the click's start is recorded before it is looked
        // up.
        idle()
        val started = startedActivity(screen)
        assertNotNull("${screen.simpleName} did not open", started)
        return started!!
    }

    @After
    fun englishAgain() {
        // The locale a test picks would otherwise carry into the next test.
        LanguageUtils.setLanguageLocal(LanguageType.ENGLISH.locale)
        // the main screen ends with its test, or it would still show its loading in the next one
        if (::screens.isInitialized) InstrumentationRegistry.getInstrumentation().run {
            // Pause, stop and destroy are called in the order the lifecycle requires.
            callActivityOnPause(screens.top)
            callActivityOnStop(screens.top)
            callActivityOnDestroy(screens.top)
        }
    }

    @Test
    fun meTab_showsTheTouristAndOpensEachEntry() {
        val me = meTab()
        val b = me.mBinding
        // a tourist has no email: the account row offers to log in; nothing paid shows
        assertEquals(app.getString(R.string.setting_login_sign_up), b.goodReviewText.text.toString())
        // Polled, since the tag's visibility settles only after the tab has loaded the user.
        waitFor { b.vipTagLayout.visibility == View.GONE }

        clickOpens(b.goodReviewLayout, LoginActivity::class.java)
        clickOpens(b.cacheLayout, CollectActivity::class.java)
        // The notification row opens the output-language screen with its save flag set.
        assertTrue(clickOpens(b.notificationLayout, OutputLanguageActivity::class.java).getBooleanExtra("save", false))
        clickOpens(b.languageLayout, FeedbackActivity::class.java)
        val impl = b as ActivitySettingBindingImpl
        // The screen is built from the exact intent the click produced, so it starts with the same
        // extras the app gave it.
        val about = Robolectric.buildActivity(AboutActivity::class.java, clickOpens(impl.aboutBinding, AboutActivity::class.java)).setup().get()
        assertTrue(about.mBinding.titleText.text.startsWith("Copyright"))
        // the service screen shows the address of the settings the tab fetched from the server
        waitFor { SetConfigInfoBean.configInfoBean != null }
        val service = Robolectric.buildActivity(ServiceActivity::class.java, clickOpens(impl.serviceLayoutBinding, ServiceActivity::class.java)).setup().get()
        assertEquals(SetConfigInfoBean.configInfoBean!!.service_email, service.mBinding.titleText.text.toString())

        // the sheets of the tab
        val sheets = mapOf(
            b.accountLayout to SettingWidgetDialog::class.java,
            b.keyboardLayout to KeyboardSettingDialog::class.java,
            b.userProtocolLayout to DiamondDeductionRulesDialog::class.java,
            b.outputLanguageLayout to LangugeDialog::class.java,
        )
        // A sheet may be added to the fragment's child manager or to the activity's manager, so
        // both are searched; dismissNow removes it at once, so the next click starts without it.
        sheets.forEach { (view, sheet) ->
            view.performClick()
            idle()
            val shown = (me.childFragmentManager.fragments + me.requireActivity().supportFragmentManager.fragments)
                .filterIsInstance<DialogFragment>().firstOrNull { sheet.isInstance(it) }
            assertNotNull("${sheet.simpleName} did not open", shown)
            shown!!.dismissNow()
        }
        // the benefits sheet opens once the models have come from the server
        b.vipLayout.performClick()
        waitFor {
            me.requireActivity().supportFragmentManager.fragments.any { it is BenefitsDialog }
        }
    }

    @Test
    fun appLanguage_pickedInTheLanguageSheet_becomesTheAppLocale_changeAfterChange() {
        var me = meTab()
        // Counts the what's-new popups over the first open and every recreation that follows.
        var popupsShown = closeHomePopups()
        // each change recreates the main screen, which runs on in the new language
        for (language in listOf(LanguageType.FRENCH, LanguageType.JAPANESE, LanguageType.ENGLISH)) {
            me.mBinding.outputLanguageLayout.performClick()
            idle()
            // The language sheet is found by its tag in the activity's manager, not in the
            // fragment's.
            val sheet = me.requireActivity().supportFragmentManager.findFragmentByTag("app_languageDialog") as LangugeDialog
            // Rows follow the order of LanguageUtils.languages, so the index of a language selects
            // its row.
            sheet.mBinding.recyclerView.row<DialogLanguageItemBinding>(LanguageUtils.languages.indexOf(language)).container.performClick()
            screens.runFor(2)

            // Only the language codes are compared, not the full locales.
            assertEquals(language.locale.language, LanguageUtils.useLocal().language)
            popupsShown += closeHomePopups()
            // The recreation replaced the old MeFragment, so the tab is fetched again before the
            // next click.
            me = tabs().primaryNavigationFragment as MeFragment
        }
        // the home tab's what's-new popup is offered once, not again after each recreation
        assertEquals(1, popupsShown)
    }

    @Test
    fun diamondCostsSheet_openWhenTheMainScreenIsRecreated_isShownAgain() {
        val me = meTab()
        me.mBinding.userProtocolLayout.performClick()
        idle()
        assertTrue(me.childFragmentManager.fragments.any { it is DiamondDeductionRulesDialog })

        // After recreation the fragment manager restores the open sheet, which is why the new tab
        // is checked for it again.
        screens.top.recreate()
        screens.runFor(1)

        val again = tabs().primaryNavigationFragment as MeFragment
        assertTrue(again.childFragmentManager.fragments.any { it is DiamondDeductionRulesDialog })
    }

    /**
     * Reads the top activity on every call, so after a recreation it returns the new main screen's
     * tabs.
     */
    private fun tabs() = (screens.top as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager

    /** Closes the home tab's what's-new popups, as its user does (they cover the screen); how many there were. */
    private fun closeHomePopups(): Int {
        // The popups are children of the tab fragments, one level below the nav host.
        val popups = tabs().fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ImageCarouselDialog>()
        popups.forEach { it.dismissNow() }
        return popups.size
    }

    @Test
    fun webPages_openInTheWebScreenOnTheServer() {
        val me = meTab()
        val started = clickOpens((me.mBinding as ActivitySettingBindingImpl).userProtocolBinding, H5Activity::class.java)
        val url = started.getStringExtra("url")!!
        assertEquals("${EnvConstant.BASE_URL}/web/index/privacy_agreement", url)

        val page = Robolectric.buildActivity(H5Activity::class.java, started).setup().get()
        // lastLoadedUrl shows that the web view loaded the same URL that was passed in the intent.
        assertEquals(url, shadowOf(page.mBinding.webView).lastLoadedUrl)

        // the community link goes to the browser, on the same server
        me.mBinding.discordLayout.performClick()
        idle()
        var browser = shadowOf(app).nextStartedActivity
        // Skips other started intents until one has the VIEW action; if none is found, browser is
        // null and the !! below fails.
        while (browser != null && browser.action != Intent.ACTION_VIEW) browser = shadowOf(app).nextStartedActivity
        assertEquals("${EnvConstant.BASE_URL}/v1/redirect/discord", browser!!.dataString)
        // Opening the browser leaves the web page screen open.
        assertFalse(page.isFinishing)
    }
}
