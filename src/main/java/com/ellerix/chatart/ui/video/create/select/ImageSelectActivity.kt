/*
 * Hosts a themed Compose image picker and hands the chosen image paths back to the calling
 * activity as its result. A lazily built PictureSelectUtils sends its callbacks through companion
 * functions that set or clear the view model's compress flag. onCreate must call init before
 * setContent, because the screen reads the same helper. Tapping an item and the helper's list
 * callback both end in pathsCallback, which returns the paths and finishes; back finishes with no
 * paths.
 */
package com.ellerix.chatart.ui.video.create.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.ext.logd
import smb.z.widget.theme.ChatAiTheme

class ImageSelectActivity : AppComponentActivity() {

    private val TAG = "ImageSelectActivity"

    private val viewModel: ImageSelectViewModel by viewModels()
    // Use lazy initialization for properties that need 'this'

    private val pictureUtils: PictureSelectUtils by lazy {
        // Built on first access, which happens in onCreate through init, so the callbacks capture
        // a fully created activity.
        createPictureUtils(this)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 1 when the caller passes no count, and is handed to the screen as
        // spendCoinPoint.
        val pickCount = intent.getIntExtra(KEY_PICK_COUNT, 1)
        
        // Initialize pictureUtils after the activity is created
        pictureUtils.init(this)
        
        setContent {
            renderThemedContent(this, pickCount)
        }
    }


    /**
     * Packs the paths as a String array and sets KEY_IS_LOCAL to true, then sets RESULT_OK and
     * closes; for example, one tapped item yields an array of length 1.
     */
    private fun pathsCallback(paths: List<String>) {
        val intent = Intent().apply {
            putExtra(KEY_IMAGE_PATHS, paths.toTypedArray())
            putExtra(KEY_IS_LOCAL, true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        @Composable
        private fun renderThemedContent(
            activity: ImageSelectActivity,
            pickCount: Int
        ) {
            ChatAiTheme {
                renderImageSelectScreen(activity, pickCount)
            }
        }

        @Composable
        private fun renderImageSelectScreen(activity: ImageSelectActivity, pickCount: Int) {
            ImageSelectUi(
                pictureUtils = activity.pictureUtils,
                viewModel = activity.viewModel,
                spendCoinPoint = pickCount,
                onItem = { onPictureSelected(activity, it) },
                onBack = { finishActivity(activity) }
            )
        }

        fun onPictureSelected(activity: ImageSelectActivity, path: String) {
            activity.pathsCallback(listOf(path))
        }

        /**
         * No setResult happens here, so the caller receives Android's default cancelled result
         * with no paths.
         */
        private fun finishActivity(activity: ImageSelectActivity) {
            activity.finish()
        }

        /**
         * Compression start sets the compress flag to true, while cancel, a single result or a
         * list result clears it; editPicture does nothing.
         */
        private fun createPictureUtils(activity: ImageSelectActivity): PictureSelectUtils {
            return PictureSelectUtils(
                pictureCallbackList = { pictureCallbackList ->
                    onPicturesSelected(activity, pictureCallbackList)
                },
                editPicture = { },
                lubanCompress = { enableCompress(activity) },
                pictureCallback = { onPictureCallback(activity, it) },
                cancel = { disableCompress(activity) }
            )
        }

        /**
         * Clears the flag before returning the whole list and finishing.
         */
        fun onPicturesSelected(activity: ImageSelectActivity, pictureCallbackList: List<String>) {
            activity.viewModel.updateCompress(false)
            logd("pictureCallbackList ${pictureCallbackList.size}", activity.TAG)
            activity.pathsCallback(pictureCallbackList)
        }

        /**
         * Only clears the flag and logs, so a single-path callback neither returns a result nor
         * closes the screen.
         */
        fun onPictureCallback(activity: ImageSelectActivity, it: String) {
            activity.viewModel.updateCompress(false)
            logd("pictureCallback $it", activity.TAG)
        }

        private fun enableCompress(activity: ImageSelectActivity) {
            activity.viewModel.updateCompress(true)
        }

        private fun disableCompress(activity: ImageSelectActivity) {
            activity.viewModel.updateCompress(false)
        }

        /**
         * Intent extra keys shared with callers for the request count and the returned paths.
         */
        const val KEY_PICK_COUNT = "KEY_PICK_COUNT"
        const val KEY_IMAGE_PATHS = "KEY_IMAGE_PATHS"
        const val KEY_IS_LOCAL = "KEY_IS_LOCAL"
    }
}
