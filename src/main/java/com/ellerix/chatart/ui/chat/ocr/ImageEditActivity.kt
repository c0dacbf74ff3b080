/*
 * Lets the user crop a picture given by file path and returns the crop as a JPEG path. The done
 * button crops the crop view to the overlay's frame rectangle, writes it on the IO dispatcher, and
 * then sets RESULT_OK with that path under PICTURE_PATH and finishes. The close button finishes
 * without setting a result.
 */
package com.ellerix.chatart.ui.chat.ocr

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityImageEditBinding
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ImageEditActivity : Hilt_ImageEditActivity<ActivityImageEditBinding>() {

    override fun getLayoutID() = R.layout.activity_image_edit

    private var picturePath = ""

    override fun initView() {
        super.initView()
        // A missing extra becomes an empty path, which is handed to the crop view as is.
        picturePath = intent.getStringExtra(PICTURE_PATH) ?: ""
        mBinding.cropView.setFilePath(picturePath)

        lifecycleScope.launch {
            // The overlay rectangle is set only after this 1500 ms delay, in a coroutine tied to
            // the activity lifecycle.
            delay(1500)
            logd("overlayView ")
            mBinding.frameOverlayView.setRect(20, 120, 80, 320)
        }
    }

    override fun setListener() {
        super.setListener()
        confirmBtClick()
        cancelBtClick()
        rotateBtClick()

    }

    private fun cancelBtClick(){
        mBinding.closeButton.clickWithTrigger {
            finish()
        }
    }
    private fun confirmBtClick(){
        mBinding.doneButton.clickWithTrigger {
            // Uses the overlay's frame at the moment done is tapped, including after any rotation.
            val croppedBitmap = mBinding.cropView.crop(
                mBinding.frameOverlayView.getFrameRect()
            )
            saveImage(croppedBitmap)
        }
    }
    private fun rotateBtClick(){
        mBinding.previewImage.clickWithTrigger {
            mBinding.cropView.rotate(90)
        }
    }

    private fun saveImage(bitmap: Bitmap) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Every save writes the same cache file name, so each new crop replaces the previous
            // one.
            val savePath = ChatArtApp.appCxt.cacheDir.absolutePath +
                    File.separator + "cropImage.jpg"
            try {
                val outputStream = FileOutputStream(File(savePath))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                logd("saveImage finally $savePath")
            }
            val intent = Intent()
            intent.putExtra(PICTURE_PATH, savePath)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    companion object {
        /**
         * Key for both the incoming picture path extra and the saved path in the result intent.
         */
        const val PICTURE_PATH = "PICTURE_PATH"
    }
}
