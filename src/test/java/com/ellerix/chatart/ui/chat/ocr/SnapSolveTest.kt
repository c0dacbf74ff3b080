package com.ellerix.chatart.ui.chat.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.call_phone.voiceTourist
import com.ellerix.chatart.ui.call_phone.waitFor
import com.ellerix.snapsolve.SnapSolveConfig
import com.ellerix.snapsolve.theme.Colors
import com.ellerix.snapsolve.theme.Drawables
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import com.ellerix.snapsolve.ui.take.TakePhotoActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale

/**
 * Snap and solve, as the chat screen starts it: the photo screen gets the picture, the server
 * finds the question on it and the crop frame is laid around it; confirming hands the cropped
 * picture back to the chat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnapSolveTest {

    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "snap_question.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    @Test
    fun thePhotosQuestionIsFramedAndTheCropGoesBackToTheChat() {
        voiceTourist()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        // what the chat screen does before it opens the photo screen
        val chat = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var photoPath: String? = null
        val launcher = chat.activityResultRegistry.register("snap", ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) photoPath = it.data?.getStringExtra(TakePhotoActivity.PHOTO_PATH)
        }
        SnapSolveConfig.Builder().setBaseUrl(EnvConstant.BASE_URL).setColors(Colors()).setDrawables(Drawables()).build()
        TakePhotoActivity.start(launcher, chat, Global.headToken, locale = Locale.ENGLISH)
        val started = shadowOf(chat).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java, started.intent).setup().get()

        val found = mutableListOf<SubjectInfoBean>()
        activity.lifecycleScope.launch { activity.vm.subjectInfoFlow.collect { found += it } }
        // the picture the camera or the album hands over
        activity.processImage(photo().absolutePath)

        waitFor(30) { found.isNotEmpty() }
        val subject = found.single()
        assertTrue(subject.isHasSubject)
        assertEquals(400, subject.pageWidth)
        assertEquals(300, subject.pageHeight)
        val frame = activity.mBinding.overlayView.frameRect
        assertTrue(!frame.isEmpty)

        activity.mBinding.takeIv.performClick()
        waitFor { shadowOf(activity).resultIntent != null }
        shadowOf(chat).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertNotNull(photoPath)
        val cropped = BitmapFactory.decodeFile(photoPath)
        assertNotNull(cropped)
        assertTrue(cropped.width > 0 && cropped.height > 0)
    }
}
