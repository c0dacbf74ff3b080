/*
 * Fetches the image at the url as a local file through Glide on the IO dispatcher and passes it,
 * as a one-element list, to the share helper.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.utils.ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun HalloweenViewModel.shareImages(context: Context, url: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val file = try {
            Glide.with(context).asFile().load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        } catch (e: Exception) {
            // On any load exception nothing is shared and no error is reported.
            return@launch
        }
        ImageUtil.shareImages(context, mutableListOf(file))
    }
}
