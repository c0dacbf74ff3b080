/*
 * Drives the video screens from the main screen through the history, recently-used, extend and
 * festival flows against the local backend. Each test first builds the app up to its main screen
 * with mainScreen. It then makes its data through kit and repository calls, such as a paid
 * text-to-video task, an upload or a template generation. Next it opens a screen by its start
 * method and has runUntil poll until the expected screen is on top or its Compose tree shows the
 * expected text. Clicks go through clickText on that text, and the opened screen's intent extras
 * are then checked.
 */
package com.ellerix.chatart.ui.video

import com.ellerix.chatart.ui.video.VideoTestKit.clickText
import com.ellerix.chatart.ui.video.VideoTestKit.hasText
import com.ellerix.chatart.ui.video.VideoTestKit.madeVideo
import com.ellerix.chatart.ui.video.VideoTestKit.mainScreen
import com.ellerix.chatart.ui.video.VideoTestKit.videoCount
import com.ellerix.chatart.ui.video.VideoTestKit.setText
import com.ellerix.chatart.ui.video.extend.VideoExtendActivity
import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceActivity
import com.ellerix.chatart.ui.video.extend.select.VideoSelectActivity
import com.ellerix.chatart.ui.video.festival.FestivalVideoActivity
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.chatart.ui.video.create.OnePeopleVideoActivity
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history of made videos, extending a made video, and the festival templates. */
@RunWith(RobolectricTestRunner::class)
class VideoHistoryExtendTest {

    /**
     * Runs after every test, so the polling started by this test's main screen stops before the
     * next test builds its own.
     */
    @After
    fun endTaskPolling() = VideoTestKit.endTaskPolling()

    @Test
    fun history_listsTheMadeVideos_andOpensOneInTheResultScreen() {
        val screens = mainScreen()
        // madeVideo buys diamonds, asks for a five-second text-to-video task and returns the URL
        // of the newest history entry.
        val url = madeVideo()

        HistoryVideoActivity.start(screens.top, HistoryVideoActivity.HISTORY_PAGE)
        assertTrue(screens.runUntil(10, agree = false) { it is HistoryVideoActivity })
        val history = screens.top
        // The video was asked for with a length of 5 seconds, so its history row is expected to
        // show "00:05".
        assertTrue(screens.runUntil(20, agree = false) { hasText(history, "00:05") })

        assertTrue(clickText(history, "00:05"))
        assertTrue(screens.runUntil(10, agree = false) { it is AiVideoResultActivity })
        // The result screen gets, in its "video_url" extra, the same URL that the history list
        // gave for the newest video.
        assertEquals(url, screens.top.intent.getStringExtra("video_url"))
    }

    @Test
    fun recentlyUsedTemplates_openTheirTemplateAgain() {
        val screens = mainScreen()
        // Diamonds are bought first so that the generation below can be paid for; the double bang
        // fails the test if the upload gives no result.
        val upload = runBlocking {
            VideoTestKit.buyDiamonds()
            com.ellerix.chatart.ui.video.result.download.AiFileHelper.uploadImage(PickedPhotos.photo(screens.top, "old"))!!
        }
        runBlocking {
            // Generating from template 504 with the uploaded file puts that template among the
            // recently used ones.
            com.ellerix.chatart.ui.video.create.AiVideoRepository().generateAiVideo("504", "", arrayOf(upload.fileId))
        }

        HistoryVideoActivity.start(screens.top, HistoryVideoActivity.RECENTLY_PAGE)
        assertTrue(screens.runUntil(10, agree = false) { it is HistoryVideoActivity })
        val history = screens.top
        assertTrue(screens.runUntil(20, agree = false) { hasText(history, "Old photo") })

        assertTrue(clickText(history, "Old photo"))
        assertTrue(screens.runUntil(10, agree = false) { it is OnePeopleVideoActivity })
        // The template screen is opened with the same id, 504, that the generation used.
        assertEquals(504, screens.top.intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, 0))
    }

    @Test
    fun extend_aMadeVideoPickedFromHistory_withAPrompt_makesALongerVideo() {
        val screens = mainScreen()
        madeVideo()
        // The count is taken after the first video exists, so a successful extension makes it
        // exactly one more.
        val before = videoCount()

        VideoIntroduceActivity.onStart(screens.top)
        // Either the introduction screen or the extend screen may come up, so both are accepted,
        // and the introduction is passed only when it shows.
        assertTrue(screens.runUntil(10, agree = false) { it is VideoIntroduceActivity || it is VideoExtendActivity })
        if (screens.top is VideoIntroduceActivity) {
            val intro = screens.top
            val next = intro.getString(com.ellerix.chatart.R.string.continue_txt)
            // the screen is attached, and its content composed, at its first frame, as the clock moves on
            assertTrue(screens.runUntil(10, agree = false) { hasText(intro, next) })
            assertTrue(clickText(intro, next))
            assertTrue(screens.runUntil(10, agree = false) { it is VideoExtendActivity })
        }
        val extend = screens.top
        val upload = extend.getString(com.ellerix.chatart.R.string.extend_length_of_video)
        assertTrue(screens.runUntil(10, agree = false) { hasText(extend, upload) })

        // Tapping the extend option opens the picker of made videos.
        assertTrue(clickText(extend, upload))
        assertTrue(screens.runUntil(10, agree = false) { it is VideoSelectActivity })
        val select = screens.top
        assertTrue(screens.runUntil(20, agree = false) { hasText(select, "00:05") })
        // Picking the five-second video returns to the extend screen.
        assertTrue(clickText(select, "00:05"))
        assertTrue(screens.runUntil(10, agree = false) { it is VideoExtendActivity })

        assertTrue(setText(extend, "The waves grow into a storm"))
        // The check holds at once; it only lets queued main-loop work settle after typing, before
        // the button is clicked.
        assertTrue(screens.runUntil(5, agree = false) { true })
        assertTrue(clickText(extend, extend.getString(com.ellerix.chatart.R.string.video_Extend_bottom)))
        // The extension shows up as one new history entry, which may take up to 30 seconds.
        assertTrue(screens.runUntil(30, agree = false) { videoCount() == before + 1 })
    }

    @Test
    fun festival_showsTheFestivalTemplates_andOpensOne() {
        val screens = mainScreen()
        FestivalVideoActivity.onStart(screens.top)
        assertTrue(screens.runUntil(10, agree = false) { it is FestivalVideoActivity })
        val festival = screens.top
        assertTrue(screens.runUntil(20, agree = false) { hasText(festival, "Superhero") })

        assertTrue(clickText(festival, "Superhero"))
        assertTrue(screens.runUntil(10, agree = false) { it is OnePeopleVideoActivity })
        // The "Superhero" festival template opens the one-person screen with template id 503.
        assertEquals(503, screens.top.intent.getIntExtra(AiVideoRouter.TEMPLATE_ID, 0))
    }
}
