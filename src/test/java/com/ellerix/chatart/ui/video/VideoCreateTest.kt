/*
 * Drives video making end to end: each test starts from VideoTestKit's main screen, often buys
 * diamonds, notes videoCount, opens a creation screen with a photo from PickedPhotos and a prompt
 * or template, then waits with waitUntil or screens.runUntil for the count to rise by one. The
 * first test follows the task further: the main screen's polling shows a banner on whatever screen
 * is on top, and the banner opens the result screen, whose player, download and share are checked.
 * Other tests cover demo prompts, replacing a photo, two-photo templates, too few diamonds and a
 * failed task. Task polling is ended after each test.
 */
package com.ellerix.chatart.ui.video

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.video.VideoTestKit.app
import com.ellerix.chatart.ui.video.VideoTestKit.buyDiamonds
import com.ellerix.chatart.ui.video.VideoTestKit.mainScreen
import com.ellerix.chatart.ui.video.VideoTestKit.videoCount
import com.ellerix.chatart.ui.video.VideoTestKit.waitUntil
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.create.CreateVideoViewModel
import com.ellerix.chatart.ui.video.create.DoublePeopleVideoActivity
import com.ellerix.chatart.ui.video.create.OnePeopleVideoActivity
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.result.download.AiFileHelper
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Making videos: from a photo and a prompt, from a one- or two-people template; the task's banner
 * leads to the result screen, which plays, downloads and shares the made video.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCreateTest {

    /**
     * Runs after each test, passed or failed, so the main screen's task polling ends with its
     * test.
     */
    @After
    fun endTaskPolling() = VideoTestKit.endTaskPolling()

    /**
     * True once any collected event is a ShowGenerateDialogEvent.
     */
    private fun generateDialogShown(events: MutableList<Any>) = events.any { it is ShowGenerateDialogEvent }

    @Test
    fun imageToVideo_photoAndPrompt_makeAVideo_whoseBannerOpensTheResult() {
        val screens = mainScreen()
        val main = screens.top as MainActivity
        buyDiamonds()
        val photo = PickedPhotos.photo(main, "cat")
        // The baseline: success means videoCount reaches exactly this plus one.
        val before = videoCount()

        // startImages opens creation with the photo's path already chosen, and runUntil waits for
        // that screen to come on top.
        CreateVideoActivity.startImages(main, listOf(photo.absolutePath))
        assertTrue(screens.runUntil(10, agree = false) { it is CreateVideoActivity })
        val create = screens.top as CreateVideoActivity
        // the screen's video models have come from the server
        assertTrue(waitUntil(10) { HomeStyleInfoBean.VideoModel.getModel() != null })
        create.mBinding.inputEdit.setText("A cat running on the beach")
        // With a photo and a prompt present, actionText is enabled.
        assertTrue(create.mBinding.actionText.isEnabled)
        create.mBinding.actionText.performClick()
        assertTrue(waitUntil(30) { videoCount() == before + 1 })

        // the main screen polls the task until it is made, then shows its banner on the screen on top
        val banner = { ActivityUtil.topActivity.findViewById<View>(R.id.taskClick) }
        assertTrue(screens.runUntil(30, agree = false) { banner()?.visibility == View.VISIBLE })
        banner().performClick()
        assertTrue(screens.runUntil(10, agree = false) { it is AiVideoResultActivity })
        val result = screens.top as AiVideoResultActivity
        // The result screen receives the video's address as video_url, and the player inside
        // videoContainer must be playing that same address.
        val url = result.intent.getStringExtra("video_url")!!
        assertTrue(url.endsWith(".mp4"))

        // it plays the video
        val player = (result.mBinding.videoContainer.getChildAt(0) as PlayerView).player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())

        // downloading writes the video into the app's files; then sharing hands it to the chooser
        result.mBinding.saveText.performClick()
        // saveText downloads into the file AiFileHelper names for this address; a non-zero length
        // means the download was written.
        assertTrue(waitUntil(20) { AiFileHelper.getVideoFile(result, url).length() > 0 })
        // Each poll peeks, without removing it, at the next started activity and clicks shareText
        // again only while no chooser has been started.
        assertTrue(waitUntil(10) {
            val shared = shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER
            if (!shared) result.mBinding.shareText.performClick()
            shared
        })
    }

    @Test
    fun imageToVideo_twoPictureModeWithOnePhoto_makesAVideoFromIt() {
        val screens = mainScreen()
        buyDiamonds()
        val before = videoCount()

        CreateVideoActivity.startImages(screens.top, listOf(PickedPhotos.photo(screens.top, "cat").absolutePath))
        assertTrue(screens.runUntil(10, agree = false) { it is CreateVideoActivity })
        val create = screens.top as CreateVideoActivity
        // the screen's video models have come from the server
        assertTrue(waitUntil(10) { HomeStyleInfoBean.VideoModel.getModel() != null })
        // toggleSwitch turns on two-picture mode while only one photo is chosen.
        create.mBinding.toggleSwitch.performClick()
        create.mBinding.inputEdit.setText("A cat running on the beach")
        assertTrue(create.mBinding.actionText.isEnabled)
        val crashes = CopyOnWriteArrayList<Throwable>()
        // A crash on another thread would not fail the test on its own, so the default handler
        // collects crashes while the request runs, and finally puts the app's handler back.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            create.mBinding.actionText.performClick()
            // The wait ends on a crash or on the new video, and the two asserts after it tell
            // which.
            waitUntil(30) { crashes.isNotEmpty() || videoCount() == before + 1 }
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(before + 1, videoCount())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }

    @Test
    fun imageToVideo_aDemoPromptWithAPhoto_makesAVideoFromThatPhoto() {
        val screens = mainScreen()
        buyDiamonds()
        val before = videoCount()

        CreateVideoActivity.start(screens.top)
        assertTrue(screens.runUntil(10, agree = false) { it is CreateVideoActivity })
        val create = screens.top as CreateVideoActivity
        assertTrue(waitUntil(10) { HomeStyleInfoBean.VideoModel.getModel() != null })
        // the server's demo prompt comes with a reference photo
        val info = HomeStyleInfoBean.getInfo()!!
        val photo = PickedPhotos.photo(create, "dog").absolutePath
        // The saved style info is rewritten so every demo prompt carries the dog photo as its
        // reference; finally saves the original back for later tests.
        HomeStyleInfoBean.save(info.copy(promptList = info.promptList.map { it.copy(refImgUrls = listOf(photo)) }))
        try {
            // infoIcon applies the demo prompt together with its photo, so actionText is enabled
            // without picking one.
            create.mBinding.infoIcon.performClick()
            assertTrue(create.mBinding.actionText.isEnabled)
            create.mBinding.actionText.performClick()
            assertTrue(waitUntil(30) { videoCount() == before + 1 })
        } finally {
            HomeStyleInfoBean.save(info)
        }
    }

    @Test
    fun imageToVideo_aDemoPromptWithoutPhotos_fillsThePromptAndKeepsThePickedPhoto() {
        val screens = mainScreen()
        CreateVideoActivity.startImages(screens.top, listOf(PickedPhotos.photo(screens.top, "cat").absolutePath))
        assertTrue(screens.runUntil(10, agree = false) { it is CreateVideoActivity })
        val create = screens.top as CreateVideoActivity
        // Here the first demo prompt from the server has no reference photos, as the assert after
        // checks.
        assertTrue(waitUntil(10) { HomeStyleInfoBean.getInfo()?.promptList?.isNotEmpty() == true })
        val demo = HomeStyleInfoBean.getInfo()!!.promptList.first()
        assertEquals(emptyList<String>(), demo.refImgUrls)

        // Applying it puts its text in inputEdit and leaves the cat photo in place, so the action
        // stays enabled.
        create.mBinding.infoIcon.performClick()
        assertEquals(demo.prompt, create.mBinding.inputEdit.text.toString())
        assertTrue(create.mBinding.actionText.isEnabled)
    }

    @Test
    fun imageToVideo_aReplacedPhoto_takesThePlaceOfTheOneBefore() {
        val screens = mainScreen()
        CreateVideoActivity.start(screens.top)
        assertTrue(screens.runUntil(10, agree = false) { it is CreateVideoActivity })
        val create = screens.top as CreateVideoActivity
        // The screen's own view model, taken from the activity's store, exposes currentPaths.
        val vm = ViewModelProvider(create)[CreateVideoViewModel::class.java]

        // the solo photo's frame, then its replace button
        listOf(create.mBinding.sceneFrame to "cat", create.mBinding.moreImage to "dog").forEach { (button, name) ->
            val before = vm.currentPaths
            // Each round waits for the picture dialog, picks through the album, then waits for
            // currentPaths to differ from its value before the click.
            button.performClick()
            assertTrue(waitUntil(5) { create.supportFragmentManager.findFragmentByTag("ImageSelectDialog") != null })
            PickedPhotos.pickFromAlbum(create, PickedPhotos.photo(create, name))
            assertTrue(waitUntil(10) { vm.currentPaths != before })
        }
        // One path after two picks means the dog took the cat's place instead of joining it.
        assertEquals(1, vm.currentPaths.size)
    }

    @Test
    fun onePeopleTemplate_aPickedPhotoMakesTheTemplatesVideo() {
        val screens = mainScreen()
        buyDiamonds()
        val before = videoCount()
        val events = mutableListOf<Any>()
        // Collects every MutableFlowEvent event in the main screen's lifecycleScope so the
        // generate event is caught; the job is cancelled at the end.
        val watch = screens.top.let { (it as MainActivity).lifecycleScope.launch { MutableFlowEvent.evens.collect { e -> events += e } } }
        AiVideoRouter.startAiVideoPage(screens.top, 1, 501, "Dance", "", "", "dance", 1, 1, 0, 50)
        assertTrue(screens.runUntil(10, agree = false) { it is OnePeopleVideoActivity })
        val one = screens.top as OnePeopleVideoActivity

        // durationText opens the picture dialog, and picking the photo is all it takes to send the
        // task.
        one.mBinding.durationText.performClick()
        assertTrue(waitUntil(5) { one.supportFragmentManager.findFragmentByTag("ImageSelectDialog") != null })
        PickedPhotos.pickFromAlbum(one, PickedPhotos.photo(one, "dancer"))

        // The template screen finishing, the generate event and one more video together show the
        // task was made.
        assertTrue(waitUntil(30) { one.isFinishing })
        assertTrue(generateDialogShown(events))
        assertEquals(before + 1, videoCount())
        watch.cancel()
    }

    @Test
    fun twoPeopleTemplate_twoPickedPhotosMakeOneVideo() {
        val screens = mainScreen()
        buyDiamonds()
        val before = videoCount()
        AiVideoRouter.startAiVideoPage(screens.top, 1, 502, "Hug", "", "", "hug", 1, 2, 0, 50)
        assertTrue(screens.runUntil(10, agree = false) { it is DoublePeopleVideoActivity })
        val two = screens.top as DoublePeopleVideoActivity
        val panel = two.mBinding.peopleBinding

        // each photo is compressed before it fills its slot (its "add photo" tag then hides)
        listOf(
            Triple(panel.llSelectDoublePeopleLeft, panel.tvSelectDoublePeopleTag1, "left"),
            Triple(panel.llSelectDoublePeopleRight, panel.tvSelectDoublePeopleTag2, "right"),
        ).forEach { (slot, tag, name) ->
            slot.performClick()
            // Each slot opens the picture dialog; its tag hiding is the sign the photo was taken
            // in.
            assertTrue(waitUntil(5) { two.supportFragmentManager.findFragmentByTag("ImageSelectDialog") != null })
            PickedPhotos.pickFromAlbum(two, PickedPhotos.photo(two, name))
            assertTrue(waitUntil(10) { tag.visibility != View.VISIBLE })
        }
        // tvGenerate is polled until enabled, after both slots have their photos.
        assertTrue(waitUntil(10) { panel.tvGenerate.isEnabled })

        panel.tvGenerate.performClick()
        assertTrue(waitUntil(30) { two.isFinishing })
        assertEquals(before + 1, videoCount())
    }

    @Test
    fun withTooFewDiamonds_theTemplateLeadsToThePurchaseInsteadOfThePicker() {
        val screens = mainScreen()
        val before = videoCount()
        // Unlike the one-person test, no diamonds are bought and the last argument is 1_000_000.
        AiVideoRouter.startAiVideoPage(screens.top, 1, 501, "Dance", "", "", "dance", 1, 1, 0, 1_000_000)
        assertTrue(screens.runUntil(10, agree = false) { it is OnePeopleVideoActivity })
        val one = screens.top as OnePeopleVideoActivity

        one.mBinding.durationText.performClick()
        // A block that is never true makes waitUntil simply wait out its time, giving a late
        // dialog or start the chance to appear.
        waitUntil(3) { false }

        assertEquals(null, one.supportFragmentManager.findFragmentByTag("ImageSelectDialog"))
        // SetMealActivity is started instead of the dialog, and no video is made.
        assertEquals(SetMealActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(before, videoCount())
    }

    @Test
    fun aFailedTask_itsBannerOpensTheFailureScreen() {
        val screens = mainScreen()
        val main = screens.top as MainActivity
        // A failed task built from JSON: both statuses are failed and fail_msg holds the message
        // the failure screen must receive.
        val info = com.google.gson.Gson().fromJson(
            """{"info":{"answer_id":7,"gpt_type":"ai_img_to_video","question_id":6,"task_type":2,"video_question_id":6,
            "fail_msg":"Generation failed","fail_code":1,"fail_msg_white":"","web_url":"","is_white":false,
            "input":{"video_images":[],"video_material_info":{"class_id":1,"content":"Dance","content_ga":"dance",
            "detail_first_frame_url":"http://x/d.png","detail_url":"http://x/d.mp4","icon_first_frame_url":"http://x/d.png",
            "icon_url":"http://x/d.png","sort":501,"video_id":501,"video_ratio":{"width":3,"height":4},"video_type":1,
            "config_type":1,"image_num":1,"is_vip":0,"points_num":50},
            "user_input_params":{"image_urls":[{"id":1,"url":"http://x/a.png"}]}},
            "output":{"pic_status":"failed","video_status":"failed"}}}""",
            com.ellerix.chatart.ui.video.bean.TaskInfoBean::class.java
        )
        // The floating banner's layout, inflated without a parent, for processVideoTask to fill
        // for this task.
        val view = android.view.LayoutInflater.from(main).inflate(R.layout.in_app_floating_view, null)

        // runBlocking because processVideoTask suspends; afterwards, clicking taskClick must start
        // GenerateFailureActivity with fail_msg passed as failMsg.
        runBlocking { com.ellerix.chatart.ui.floatview.VideoTaskProcess.processVideoTask(main, view, info.info) }
        view.findViewById<View>(R.id.taskClick).performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(com.ellerix.chatart.ui.video.result.GenerateFailureActivity::class.java.name, started.component!!.className)
        assertEquals("Generation failed", started.getStringExtra("failMsg"))
        // The failure screen is then built from that intent and set up, so any throw there fails
        // the test.
        Robolectric.buildActivity(com.ellerix.chatart.ui.video.result.GenerateFailureActivity::class.java, started).setup()
    }
}
