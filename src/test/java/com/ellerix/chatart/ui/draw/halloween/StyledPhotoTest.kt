package com.ellerix.chatart.ui.draw.halloween

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import com.ellerix.chatart.dialog.ImageSelectDialog
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.idle
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.draw.buyDiamonds
import com.ellerix.chatart.ui.draw.halloween.preview.PreviewFilterActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordRepository
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.festival.FestivalVideoViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** Styled photos: pick a filter, take a photo, get the made picture; the festival page's filter, made in the style picked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyledPhotoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // FileProvider keeps the storage roots it read first for the whole JVM, and each test has roots of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        freshTourist()
    }

    /** Every window's Compose content (the screen and its bottom sheets). */
    private fun composeRoots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val out = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out += v.semanticsOwner.unmergedRootSemanticsNode
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        views.filterIsInstance<View>().forEach { walk(it) }
        return out
    }

    private fun SemanticsNode.withText(text: String): SemanticsNode? {
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return this
        return children.firstNotNullOfOrNull { it.withText(text) }
    }

    private fun textShown(text: String) = composeRoots().any { it.withText(text) != null }

    /** Taps the control that a text names: itself, the picture beside it, or the row around it. */
    private fun tap(text: String) {
        var node: SemanticsNode? = composeRoots().firstNotNullOfOrNull { it.withText(text) }
        check(node != null) { "no \"$text\" on screen" }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return }
            val siblings = node.parent?.children ?: emptyList()
            val before = siblings.subList(0, siblings.indexOfFirst { it.id == node!!.id }.coerceAtLeast(0))
            before.lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let {
                it.config[SemanticsActions.OnClick].action!!()
                return
            }
            node = node.parent
        }
        error("\"$text\" is not clickable")
    }

    private fun photo(): Bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888).also {
        Canvas(it).drawColor(Color.rgb(200, 120, 60))
    }

    @Test
    fun pickAFilter_takeAPhoto_andTheMadePictureIsShown() {
        buyDiamonds()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screens = Screens(Intent(app, HalloweenStyleActivity::class.java))
        // the filters come from the backend
        screens.await { textShown("Witch") }

        tap("Witch")
        screens.runFor(1)
        tap("Take a photo")
        takePhoto(screens.top)

        // the photo is uploaded and made over in the picked style, and the result shows
        screens.await(40) { textShown("After") }
        assertMadeIn("Witch")
    }

    @Test
    fun savingOrSharingAPictureThatFailsToDownload_doesNotCrash_andToastsNoSuccess() {
        val crashes = CopyOnWriteArrayList<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val vm = HalloweenViewModel(SavedStateHandle())
            // a picture the backend does not have (404)
            val gone = "${EnvConstant.BASE_URL}/files/0_gone.png"
            vm.saveImageToAlbum(app, gone)
            vm.shareImages(app, gone)
            // the local download fails at once; a few seconds let it end (or crash)
            val until = System.currentTimeMillis() + 5000
            waitFor { crashes.isNotEmpty() || System.currentTimeMillis() > until }
            assertEquals(emptyList<Throwable>(), crashes)
            assertNull(ShadowToast.getLatestToast())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }

    /** The camera writes its photo where [activity] asked, and reports success. */
    private fun takePhoto(activity: Activity) {
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
    }

    /** The drawing records hold one picture made, in [style]. */
    private fun assertMadeIn(style: String) {
        val records = runBlocking { DrawRecordRepository().getDrawList(1, 2) }.data
        assertEquals(listOf(style), records.filter { it.send_id == "0" }.map { it.content.substringBefore(' ') })
    }

    @Test
    fun unpaidUser_applyingAFilter_isSentToThePlans() {
        val screens = Screens(previewIntent())
        screens.runFor(1)

        (screens.top as PreviewFilterActivity).mBinding.applyText.performClick()

        screens.await(10) { it is SetMealActivity }
    }

    @Test
    fun festivalFilter_withDiamonds_aPhotoIsMadeInThePickedStyle() {
        buyDiamonds()
        runBlocking { MainRepository().login() } // the new balance reaches the app's user data
        val screens = Screens(previewIntent())
        screens.runFor(1)
        val preview = screens.top as PreviewFilterActivity

        preview.mBinding.applyText.performClick()

        screens.await(10) {
            preview.supportFragmentManager.findFragmentByTag("ImageSelectDialog") is ImageSelectDialog
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        (preview.supportFragmentManager.findFragmentByTag("ImageSelectDialog") as ImageSelectDialog).mBinding.cameraLayout.performClick()
        takePhoto(preview)

        // the photo goes to the styled photo screen, which makes it in the style picked on the festival page
        screens.await(40) { it is HalloweenStyleActivity && textShown("After") }
        assertMadeIn("Witch")
        // its screens end with it, their last work done, or Compose's main dispatcher would wait on it in the next test
        screens.close()
        idle()
    }

    /** The filter screen as the festival page opens it for its style 'Witch'. */
    private fun previewIntent(): Intent {
        val festival = FestivalVideoViewModel().apply { getAiFaceStyle() }
        waitFor { festival.halloweenStyleBean.value != null }
        val filters = festival.halloweenStyleBean.value!!.aiFilters
        val style = filters.info.first { it.config.title == "Witch" }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PreviewFilterActivity.start(from, style.type, style.id, filters.titleName, style.iconUrl, gaEventKey = style.pointAction)
        return shadowOf(from).nextStartedActivity
    }
}
