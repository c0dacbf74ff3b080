/*
 * Downloads a list of image URLs to local files in the background and publishes the resulting file
 * list to observers. downImage reports Loading, fetches each URL through Glide on the IO
 * dispatcher, emits the collected files on downImages, then reports Success.
 */
package com.ellerix.chatart.ui.preview

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreviewViewModel:BaseListViewModel() {

    /**
     * No replay is configured, so a list emitted while nobody is collecting is dropped.
     */
    private val _downImages = MutableSharedFlow<List<File>>()
    val downImages: SharedFlow<List<File>> = _downImages.asSharedFlow()

    fun downImage(context: Context, pictureUrls: List<String>?) {
        if (pictureUrls == null) return
        viewModelScope.launch {
            sendUiState(UiState.Loading())
            withContext(Dispatchers.IO) {
                val images= mutableListOf<File>()
                pictureUrls.forEach { fileUrl ->

                    logd("fileUrl.url "+fileUrl)

                    // Download the original-size file synchronously
                    val  image=   runCatching {
                        // get() blocks this IO thread until the file is ready. A failure becomes
                        // null and skips that URL, so three URLs with one failing give two files.
                        Glide.with(context)
                            .downloadOnly()
                            .load(fileUrl)
                            .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                            .get()
                    }.getOrNull()
                    image?.let {
                        logd("image "+image.absolutePath, "DrawRecordViewModel")
                        images.add(image)
                    }
                }
                // Emitted even when empty.
                _downImages.emit(images)
            }
            sendUiState(UiState.Success())
        }
    }


}
