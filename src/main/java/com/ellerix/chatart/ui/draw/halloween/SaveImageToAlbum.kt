/*
 * Loads the image at the url as a file through Glide at its original size on the IO dispatcher,
 * saves that file to the album, then shows a success toast.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.R
import com.ellerix.chatart.utils.ImageUtil
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HalloweenViewModel.saveImageToAlbum(context: Context, url: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val file = try {
            Glide.with(context).asFile().load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        } catch (e: Exception) {
            // Any load exception ends the coroutine silently, so neither the save nor the toast
            // runs.
            return@launch
        }
        ImageUtil.saveImageToAlbum(context, file)
        // The toast is switched to Main because the coroutine runs on IO.
        withContext(Dispatchers.Main) {
            successToast(resString(R.string.save_success))
        }
    }
}
