package com.ellerix.chatart.ui.chat.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.call_phone.voiceTourist
import com.ellerix.snapsolve.SnapSolveConfig
import com.ellerix.snapsolve.theme.Colors
import com.ellerix.snapsolve.theme.Drawables
import com.ellerix.snapsolve.ui.edit.EditPhotoActivity
import com.ellerix.snapsolve.ui.take.TakePhotoActivity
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
 * Snap and solve, as the chat screen starts it: the photo screen opens with the member's token, the
 * server finds the question on the photo and the crop frame is laid around it; confirming hands
 * the cropped picture back.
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
    fun thePhotosQuestionIsFramedAndTheCropIsHandedBack() {
        voiceTourist()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        // what the chat screen does before it opens the photo screen
        val chat = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = chat.activityResultRegistry.register("snap", ActivityResultContracts.StartActivityForResult()) {}
        SnapSolveConfig.Builder().setBaseUrl(EnvConstant.BASE_URL).setColors(Colors()).setDrawables(Drawables()).build()
        TakePhotoActivity.start(launcher, chat, Global.headToken, locale = Locale.ENGLISH)
        assertEquals(TakePhotoActivity::class.java.name, shadowOf(chat).nextStartedActivityForResult.intent.component?.className)

        // the photo taken is edited: the server finds the question and the frame is laid around it
        val intent = Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity::class.java)
            .putExtra(EditPhotoActivity.PICTURE_PATH, photo().absolutePath)
        val activity = Robolectric.buildActivity(EditPhotoActivity::class.java, intent).setup().get()
        val overlay = activity.mBinding.overlayView
        waitFor(30) { overlay.visibility == View.VISIBLE }
        val frame = overlay.frameRect
        assertTrue(!frame.isEmpty)

        activity.mBinding.imageRight.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = BitmapFactory.decodeFile(shadowOf(activity).resultIntent.getStringExtra(EditPhotoActivity.PICTURE_PATH))
        assertNotNull(cropped)
        assertTrue(cropped.width > 0 && cropped.height > 0)
    }
}
