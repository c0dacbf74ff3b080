/*
 * Downloads a list of image URLs to local files and publishes the list of files once. downImage
 * sends a Loading state, fetches each URL in turn on the IO dispatcher, keeps the files that
 * arrive and emits them on downImages, then sends Success. downImages has no replay, so a
 * collector that subscribes after the emit never sees that list.
 */
package com.selrinor.chatai.ui.preview

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.util.Executors
import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.logd
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreviewViewModel : BaseListViewModel() {
    private val _downImages = MutableSharedFlow<List<File>>()
    val downImages: SharedFlow<List<File>> = _downImages.asSharedFlow()

    /**
     * A null list returns at once with no state change. An empty list still sends Loading, emits
     * an empty list and then sends Success.
     */
    fun downImage(context:Context,pictureUrls:List<String>?){
        if(pictureUrls==null){
            return
        }
        viewModelScope.launch {
            sendUiState(UiState.Loading())
            withContext(Dispatchers.IO) {
                val downImages = mutableListOf<File>()
                for (url in pictureUrls) {
                    logd("fileUrl.url $url")
                    val builder = Glide.with(context)
                        .g()
                        .load(url)
                    // Blocking download at the original size
                    val futureTarget = RequestFutureTarget<File>(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    builder.y(futureTarget, futureTarget, builder, Executors.b)
                    // get() blocks until this URL finishes; downloads run one after another, and a
                    // URL that fails to download is left out of the list.
                    val target = try {
                        futureTarget.get()
                    } catch (e: Exception) {
                        logd("image failed $url ${e.message}","DrawRecordViewModel")
                        null
                    }
                    if(target!=null){
                        logd("image ${target.absolutePath}","DrawRecordViewModel")
                        downImages.add(target)
                    }
                }
                // The list is emitted inside the IO block, before Success is sent, so collectors
                // get the files ahead of the Success state.
                _downImages.emit(downImages)
            }

            // Success is sent even when every URL failed and the emitted list is empty.
            sendUiState(UiState.Success())
        }

    }
}
