package com.ellerix.chatart.ui.chat.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.ellerix.chatart.start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The image editor that a picture passes through before it is sent: it turns the picture and
 * crops it to the frame, and hands the cropped file back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditTest {

    /** 400 x 300, red on the left half, blue on the right. */
    private fun picture(): File {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y, if (x < 200) Color.RED else Color.BLUE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "edit_source.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun isRed(c: Int) = Color.red(c) > 180 && Color.blue(c) < 80
    private fun isBlue(c: Int) = Color.blue(c) > 180 && Color.red(c) < 80

    @Test
    fun theTurnedPictureIsCroppedToTheFrame() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageEditActivity::class.java)
            .putExtra(ImageEditActivity.PICTURE_PATH, picture().absolutePath)
        val activity = Robolectric.buildActivity(ImageEditActivity::class.java, intent).setup().get()
        val overlay = activity.mBinding.frameOverlayView
        // the editor lays its frame over the picture a moment after it opens
        waitFor { !overlay.getFrameRect().isEmpty }

        // a quarter turn: the left (red) half is now on top
        activity.mBinding.previewImage.performClick()
        // the user drags the frame onto a strip down the middle of the turned picture
        val picture = activity.mBinding.cropView.imageScreenRectF
        val x = picture.centerX().toInt()
        overlay.setRect(x - 10, (picture.top + 40).toInt(), x + 10, (picture.bottom - 40).toInt())
        activity.mBinding.doneButton.performClick()

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = BitmapFactory.decodeFile(shadowOf(activity).resultIntent.getStringExtra(ImageEditActivity.PICTURE_PATH))
        assertTrue(cropped.height > cropped.width)
        assertTrue(isRed(cropped.getPixel(cropped.width / 2, 5)))
        assertTrue(isBlue(cropped.getPixel(cropped.width / 2, cropped.height - 5)))
    }
}
