/*
 * Exercises the drawing flows under Robolectric against the backend: the art tab in MainActivity,
 * a DrawActivity opened for a style, the result screen and the records list. Most tests build the
 * drawing screen through drawScreen, which returns only once the DrawFragment has its style's
 * pre-info prompt and a filled style grid. Tests that draw first call buyDiamonds. Screens is
 * followed through its top activity with await and runFor, and a tourist is set up afresh before
 * each test.
 */
package com.ellerix.chatart.ui.draw

import android.content.Intent
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawEnterBannerAdapterBinding
import com.ellerix.chatart.databinding.ItemDrawEnterStyleBinding
import com.ellerix.chatart.databinding.ItemDrawPictureBinding
import com.ellerix.chatart.databinding.ItemDrawRecordBinding
import com.ellerix.chatart.databinding.ItemDrawStyleBinding
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.entity.old.DrawRecordListBean
import com.ellerix.chatart.entity.old.DrawRequestBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.idle
import com.ellerix.chatart.start.launcherIntent
import com.ellerix.chatart.start.row
import com.ellerix.chatart.ui.draw.adapter.PictureAdapter
import com.ellerix.chatart.ui.draw.adapter.RecordAdapter
import com.ellerix.chatart.ui.draw.dialog.DrawRatioPop
import com.ellerix.chatart.ui.draw.dialog.KeywordDialog
import com.ellerix.chatart.ui.draw.enter.DrawEnterFragment
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordRepository
import com.ellerix.chatart.ui.draw.result.DrawResultActivity
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.utils.GlideUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import java.io.File

/** AI drawing: the art tab, drawing from a prompt, the result, the records. */
@RunWith(RobolectricTestRunner::class)
class DrawJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Glide outlives a test's application; the next one gets its own cache folder
        Glide.tearDown()
        freshTourist()
    }

    /**
     * Defaults to style 1 under the title "Watercolor", the title the recreate test later expects.
     */
    private fun drawScreen(styleId: Int = 1, title: String = "Watercolor"): Pair<Screens, DrawFragment> {
        val screens = Screens(
            Intent(app, DrawActivity::class.java)
                .putExtra(DrawActivity.DRAW_TYPE, styleId)
                .putExtra(DrawActivity.DRAW_TITLE, title)
        )
        lateinit var fragment: DrawFragment
        // the style's pre-info comes from the backend; its styles fill the style list
        screens.await {
            // The fragment is found by its container id on the current top and stored as soon as
            // it appears. The condition also needs a non-empty pre-info prompt and a non-empty
            // style grid.
            val f = (it as? DrawActivity)?.supportFragmentManager?.findFragmentById(R.id.fg_content) as? DrawFragment
            if (f != null) fragment = f
            f != null && f.vm.drawPreInfo.value?.prompt?.isNotEmpty() == true && (f.mBinding.styleGrid.adapter?.itemCount ?: 0) > 0
        }
        return screens to fragment
    }

    @Test
    fun artTab_showsTheStyles_andOneOpensTheDrawingScreen() {
        val screens = Screens(launcherIntent())
        // !isFinishing leaves out a MainActivity that is already closing.
        screens.await(30) { it is MainActivity && !it.isFinishing }
        val main = screens.top as MainActivity
        screens.runFor(2)

        // The second radio button switches the main screen to the art tab.
        main.findViewById<RadioButton>(R.id.second_radio_button).performClick()
        lateinit var enter: DrawEnterFragment
        screens.await {
            // The tab is the primary navigation fragment of the nav host's child fragment manager.
            // It is read again on each pass, since navigation commits later.
            val tab = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment as? DrawEnterFragment
            if (tab != null) enter = tab
            (tab?.mBinding?.featureList?.adapter?.itemCount ?: 0) > 0
        }
        // the backend's styles, in its order
        val style = enter.mBinding.featureList.row<ItemDrawEnterStyleBinding>(1)
        assertEquals("Anime", style.titleView.text.toString())

        style.cardView.performClick()

        screens.await(10) { it is DrawActivity }
        val draw = screens.top as DrawActivity
        // The clicked card is expected to pass style 2 and its title through the extras
        // DrawActivity reads.
        assertEquals(2, draw.intent.getIntExtra(DrawActivity.DRAW_TYPE, 0))
        assertEquals("Anime", draw.intent.getStringExtra(DrawActivity.DRAW_TITLE))

        // the tab's banner of style 16 offers the styled-photo page under its name, and opens it
        val banners = enter.mBinding.bannerViewPager.viewPager2.getChildAt(0) as RecyclerView
        val selfie = banners.row<ItemDrawEnterBannerAdapterBinding>(1)
        assertEquals("AI selfie", selfie.textShapeView.text.toString())
        selfie.textShapeView.performClick()
        screens.await(10) { it is HalloweenStyleActivity }
        // its screens end with it, their queued work done, or the next test's login waits on it
        screens.close()
        idle()
    }

    @Test
    fun drawFromPrompt_withStyleAndSize_opensTheResultWithItsPicture() {
        buyDiamonds()
        val (screens, fragment) = drawScreen()
        val b = fragment.mBinding

        b.conentEt.setText("A red fox in the snow")
        // the second style, and the 3:4 size from the ratio pop-up
        b.styleGrid.row<ItemDrawStyleBinding>(1).layoutContainer.performClick()
        b.ratioTv.performClick()
        screens.runFor(1)
        // The pop-up is not in the activity's view tree, so its list is reached through
        // ShadowApplication's latest popup window.
        val ratioList = Shadow.extract<ShadowApplication>(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvTheme)
        (ratioList.adapter as DrawRatioPop.RadioAdapter).itemClick!!.invoke(1)
        screens.runFor(1)
        assertTrue(b.ratioTv.text.toString().endsWith("3:4"))
        assertTrue(b.submitButton.isEnabled)

        b.submitButton.performClick()

        screens.await(30) {
            it is DrawResultActivity && (it.resultLayout.pictureRv.adapter?.itemCount ?: 0) > 0
        }
        val result = screens.top as DrawResultActivity
        assertEquals("A red fox in the snow", result.intent.getStringExtra(DrawResultActivity.KEYWORD))
        assertEquals(1, result.resultLayout.pictureRv.adapter!!.itemCount)
        // the drawing cost one picture's diamonds, and it was asked with the chosen style and size
        assertEquals(96, runBlocking { UserInfoDataStore.getSyncDiamond(app) })
        // The drawing is read back from the records' first page; its last entry is this drawing,
        // with the chosen style and size.
        val record = runBlocking { DrawRecordRepository().getDrawList(1, 1) }.data.last()
        assertEquals("anime", record.inputParams.style)
        assertEquals("3:4", record.inputParams.pictureScale)
    }

    @Test
    fun result_recreatedAfterItsTimeOutPassed_handsTheFinishedDrawingToTheRecords() {
        buyDiamonds()
        val (screens, fragment) = drawScreen()
        fragment.mBinding.conentEt.setText("A red fox in the snow")
        screens.runFor(1)
        fragment.mBinding.submitButton.performClick()
        screens.await(30) { it is DrawResultActivity && (it.resultLayout.pictureRv.adapter?.itemCount ?: 0) > 0 }
        // the drawing is done; the style's time-out then passes on the result screen
        screens.runFor(DrawPreInfo.getDrawPreInfo(1)!!.time_out + 2)

        screens.top.recreate()

        // the new screen holds no picture of its own: the finished drawing opens in the records
        screens.await { it is DrawRecordActivity }
    }

    @Test
    fun drawScreen_recreated_holdsOneDrawingFormUnderTheStylesTitle() {
        val (screens, _) = drawScreen()
        screens.top.recreate()
        screens.runFor(2)

        val draw = screens.top as DrawActivity
        // Fragments restored with the activity keep their container id, so filtering on fg_content
        // counts every drawing form in it.
        val forms = draw.supportFragmentManager.fragments.filter { it.id == R.id.fg_content }
        assertEquals(1, forms.size)
        assertEquals("Watercolor", (forms.single() as DrawFragment).mBinding.titleTv.text.toString())
    }

    @Test
    fun keywordSheet_openWhenTheScreenIsRecreated_closesInsteadOfCrashing() {
        val (screens, fragment) = drawScreen()
        // The click is made only after DrawCastAndKeywordBean.bean has been set.
        screens.await { DrawCastAndKeywordBean.bean != null }
        fragment.mBinding.addKeywordLayout.performClick()
        screens.await { (it as DrawActivity).supportFragmentManager.findFragmentByTag("KeywordDialog") is KeywordDialog }

        screens.top.recreate()
        screens.runFor(2)
        val draw = screens.top as DrawActivity
        // After recreate, no KeywordDialog of any tag may be left on the new screen.
        assertTrue(draw.supportFragmentManager.fragments.none { it is KeywordDialog })
    }

    @Test
    fun emptyPrompt_isRefused_andAPromptIsOptimised() {
        val (screens, fragment) = drawScreen()
        val b = fragment.mBinding

        b.conentEt.setText("")
        screens.runFor(1)
        // the description is compulsory for this style: no prompt, no drawing
        assertFalse(b.submitButton.isEnabled)

        // Any non-empty prompt enables the submit button again.
        b.conentEt.setText("a cat on a roof")
        screens.runFor(1)
        assertTrue(b.submitButton.isEnabled)
        b.beautifyIv.performClick()

        // Any change of the text passes the wait; the checks after it then require that the
        // original text was kept as the start of the new prompt.
        screens.await { b.conentEt.text.toString() != "a cat on a roof" }
        assertTrue(b.conentEt.text.toString().startsWith("a cat on a roof, detailed"))
        // Both the prompt field and the beautify button must be usable again once the optimised
        // text is in.
        assertTrue(b.conentEt.isEnabled && b.beautifyIv.isEnabled)
    }

    @Test
    fun unpaidUser_isOfferedASubscriptionInsteadOfADrawing() {
        val (screens, fragment) = drawScreen()
        fragment.mBinding.conentEt.setText("A castle in the clouds")
        screens.runFor(1)

        fragment.mBinding.submitButton.performClick()

        // the backend's 10058 (not enough diamonds) opens the subscription offer and no result
        screens.await {
            it.let { a -> (a as? DrawActivity)?.supportFragmentManager?.findFragmentByTag("app_subscribeDialog") is SubscribeDialog }
        }
        // The drawing screen stays on top, so no result screen was opened.
        assertTrue(screens.top is DrawActivity)
    }

    @Test
    fun records_listPastDrawings_andOneOpensInThePreview() {
        buyDiamonds()
        runBlocking {
            // The drawing is created straight through the repository, so the records screen finds
            // it when it first loads.
            DrawRepository().createDraw(
                DrawRequestBody("A lighthouse at dusk", "watercolor", "1:1", "local", 1, "", styleId = 1,
                    keyDetailList = listOf("soft light"), detailWords = listOf(7))
            )
        }
        val screens = Screens(Intent(app, DrawRecordActivity::class.java))
        lateinit var records: DrawRecordActivity
        screens.await {
            ((it as? DrawRecordActivity)?.also { a -> records = a }?.mBinding?.recyclerView?.adapter as? RecordAdapter)?.mData?.size == 1
        }
        // listed again, the drawing is done and shows its picture
        records.mBinding.refreshIv.performClick()
        screens.await {
            val row = records.mBinding.recyclerView.row<ItemDrawRecordBinding>(0)
            (row.pictureRv.adapter?.itemCount ?: 0) == 1
        }
        val row = records.mBinding.recyclerView.row<ItemDrawRecordBinding>(0)
        assertTrue(row.textDescription.text.toString().startsWith("A lighthouse at dusk"))

        // the picture opens in the preview once it has loaded
        lateinit var picture: ItemDrawPictureBinding
        screens.await {
            // picture is reassigned on every pass, so after the wait it is the row-0 binding whose
            // image has a drawable.
            picture = row.pictureRv.row(0)
            picture.imageView.drawable != null
        }
        // the preview takes only pictures that Glide has written to its disk cache
        val url = (row.pictureRv.adapter as PictureAdapter).mData[0].url
        screens.await {
            // The cached file's name is GlideUtil.glide4Safekey of the picture's URL, inside
            // Glide's cache folder; both !! fail the test if either value is null.
            File(GlideUtil.getGlideCacheDirPath()!!, GlideUtil.glide4Safekey(url)!!).exists()
        }
        picture.imageView.performClick()

        screens.await(10) { it is ImagePreviewActivity }
        val preview = screens.top as ImagePreviewActivity
        // The preview gets its pictures in the imagePaths extra, which must hold exactly one image
        // whose URL ends in .png.
        val shown = preview.intent.getParcelableArrayListExtra<PreViewImage>("imagePaths")
        assertNotNull(shown)
        assertTrue(shown!!.single().imageUrl.endsWith(".png"))
    }

    @Test
    fun records_joinEachReplyWithTheRequestBeforeIt() {
        val screens = Screens(Intent(app, DrawRecordActivity::class.java))
        screens.runFor(1)
        val records = screens.top as DrawRecordActivity
        val params = DrawRequestBody("p", "s", "1:1", "local", 1, "", styleId = 1, keyDetailList = emptyList(), detailWords = emptyList())
        val pic = DrawRecord.PicUrl("http://127.0.0.1/a.png", "http://127.0.0.1/a.png", 512, 512)
        fun rec(send: String, content: String, pics: List<DrawRecord.PicUrl>, at: Long) =
            DrawRecord(send_id = send, content = content, create_at = at, pic_url = pics, inputParams = params, generateState = 1)

        // setSuccess is fed a hand-made page, so no backend is involved. send_id "0" marks a
        // request and "1" a reply carrying pictures, with create_at 1 to 4 giving their order.
        records.setSuccess(DrawRecordListBean(listOf(
            rec("1", "", listOf(pic), 1), // a reply whose request is on an earlier page: dropped
            rec("0", "A fox", emptyList(), 2), rec("1", "", listOf(pic), 3),
            rec("0", "A still running request", emptyList(), 4),
        )))

        val shown = (records.mBinding.recyclerView.adapter as RecordAdapter).mData
        // Only the pair at 2 and 3 is joined, into the request's text and time with the reply's
        // pictures. The request at 4 has no reply after it and is not shown.
        assertEquals(1, shown.size)
        assertEquals("A fox", shown[0].describe)
        assertEquals(2L, shown[0].creteTime)
        assertEquals(listOf(pic), shown[0].pictureUrls)
    }

    @Test
    fun result_ofAnUnknownDrawing_showsTheServersMessage() {
        val screens = Screens(
            Intent(app, DrawResultActivity::class.java)
                .putExtra(DrawResultActivity.KEYWORD, "Lost")
                .putExtra(DrawResultActivity.DRAW_RECORD_ID, 987654)
        )

        screens.await {
            (it as DrawResultActivity).mBinding.titleText.text.toString() == "Drawing not found"
        }
        val result = screens.top as DrawResultActivity
        // The adapter must exist but hold no picture for the unknown drawing.
        assertEquals(0, result.resultLayout.pictureRv.adapter!!.itemCount)
    }
}
