/*
 * Checks the video tab of the main screen and the classification screen, whose rows and templates
 * come from the local backend and are read from the Compose tree by their text. The first test
 * picks the tab once the navigation host's fragment is resumed, then follows a row's "All" to its
 * class. The second test opens a class directly. It checks that each template opens the screen for
 * its number of people, with the template's id in the TEMPLATE_ID extra.
 */
package com.ellerix.chatart.ui.video

import android.widget.RadioButton
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.video.VideoTestKit.clickText
import com.ellerix.chatart.ui.video.VideoTestKit.hasText
import com.ellerix.chatart.ui.video.VideoTestKit.mainScreen
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivity
import com.ellerix.chatart.ui.video.create.DoublePeopleVideoActivity
import com.ellerix.chatart.ui.video.create.OnePeopleVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video tab: its template rows come from the backend, and they lead to the template screens. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {

    @After
    fun endTaskPolling() = VideoTestKit.endTaskPolling()

    @Test
    fun videoTab_showsTemplateRows_andAllOpensTheClassOfTheRow() {
        val screens = mainScreen()
        val main = screens.top as MainActivity
        // the tabs are set up at the main screen's first frame (its splash screen's check): a tab
        // chosen before that is not shown
        assertTrue(screens.runUntil(10, agree = false) {
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment?.isResumed == true
        })
        // The tab is chosen by clicking its radio button, as a user would.
        main.findViewById<RadioButton>(R.id.third_radio_button).performClick()

        // Both row titles must be on screen before "All" is clicked.
        assertTrue(screens.runUntil(20, agree = false) { hasText(main, "Popular") && hasText(main, "Dance") })
        // Index 0 takes the first "All" on screen; the extras checked below show it belongs to the
        // "Popular" row.
        assertTrue(clickText(main, "All", 0))

        assertTrue(screens.runUntil(10, agree = false) { it is VideoClassificationActivity })
        val classes = screens.top as VideoClassificationActivity
        assertEquals("Popular", classes.intent.getStringExtra("title"))
        // The class screen gets the row's title and its id, 1, in its extras.
        assertEquals(1, classes.intent.getIntExtra("class_id", 0))
        assertTrue(screens.runUntil(20, agree = false) { hasText(classes, "Dance") && hasText(classes, "Hug") })
    }

    @Test
    fun aTemplateOpensTheScreenForItsNumberOfPeople() {
        val screens = mainScreen()
        VideoClassificationActivity.start(screens.top, "Popular", 1)
        assertTrue(screens.runUntil(10, agree = false) { it is VideoClassificationActivity })
        val classes = screens.top
        assertTrue(screens.runUntil(20, agree = false) { hasText(classes, "Dance") })

        assertTrue(clickText(classes, "Dance"))
        assertTrue(screens.runUntil(10, agree = false) { it is OnePeopleVideoActivity })
        // "Dance" is a one-person template with id 501.
        assertEquals(501, screens.top.intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, 0))
        // Finishing the template screen returns to the class screen, whose reference is used again
        // for the second click.
        screens.top.finish()

        assertTrue(screens.runUntil(10, agree = false) { it is VideoClassificationActivity })
        assertTrue(clickText(classes, "Hug"))
        // "Hug" opens the two-person screen instead, with id 502.
        assertTrue(screens.runUntil(10, agree = false) { it is DoublePeopleVideoActivity })
        assertEquals(502, screens.top.intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, 0))
    }
}
