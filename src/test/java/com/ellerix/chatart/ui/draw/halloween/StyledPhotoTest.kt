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
import com.ellerix.chatart.dialog.ImageSelectDialog
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.ui.draw.buyDiamonds
import com.ellerix.chatart.ui.draw.halloween.preview.PreviewFilterActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordRepository
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Styled photos: pick a filter, take a photo, get the made picture; the filter preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyledPhotoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshTourist()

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

        // the camera writes its photo where the app asked, and reports success
        val activity = screens.top
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { photo().compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)

        // the photo is uploaded and made over in the picked style, and the result shows
        screens.await(40) { textShown("After") }
        val records = runBlocking { DrawRecordRepository().getDrawList(1, 2) }.data
        assertTrue(records.any { it.send_id == "0" && it.content.startsWith("Witch ") })
    }

    @Test
    fun unpaidUser_applyingAFilter_isSentToThePlans() {
        val screens = Screens(previewIntent())
        screens.runFor(1)

        (screens.top as PreviewFilterActivity).mBinding.applyText.performClick()

        screens.await(10) { it is SetMealActivity }
    }

    @Test
    fun filterPreview_withDiamonds_offersAPhotoForTheFilter() {
        buyDiamonds()
        runBlocking { MainRepository().login() } // the new balance reaches the app's user data
        val screens = Screens(previewIntent())
        screens.runFor(1)
        val preview = screens.top as PreviewFilterActivity

        preview.mBinding.applyText.performClick()

        screens.await(10) {
            preview.supportFragmentManager.findFragmentByTag("ImageSelectDialog") is ImageSelectDialog
        }
        assertTrue(screens.top is PreviewFilterActivity)
    }

    /** The filter screen as the festival page opens it. */
    private fun previewIntent(): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PreviewFilterActivity.start(from, "2", 13, "Festival filters", "http://127.0.0.1/none.png", gaEventKey = "filter_3")
        return shadowOf(from).nextStartedActivity
    }
}
