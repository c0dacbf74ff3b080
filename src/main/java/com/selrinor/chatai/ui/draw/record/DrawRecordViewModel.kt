/*
 * Backs the draw-record screen. getDrawList and delAllDraw run repository calls through the base
 * class's requestNet and publish their results to state flows. downImage fetches each picture URL
 * with Glide on the IO dispatcher and emits the files as one DownloadImage event, but only if
 * every URL succeeded.
 */
package com.selrinor.chatai.ui.draw.record

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.util.a_2
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.entity.DrawRecord
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DrawRecordViewModel @Inject constructor(
    val repository: DrawRecordRepository
) : BaseListViewModel<DrawRecord>() {

    //申请删除
    private val _delState = MutableStateFlow(0)
    val delState = _delState.asStateFlow()

    /**
     * No replay or buffer is set, so an emit suspends until the current collectors take it, and it
     * is dropped if none are collecting.
     */
    private val _downImages = MutableSharedFlow<DownloadImage>()
    val downImages = _downImages.asSharedFlow()


    /**
     * The fetched page is stored in the base class's _allResBean.
     */
    fun getDrawList(page: Int) {
        requestNet(
            block = {
                a_2.z(repository.getDrawList(page), null)
            },
            success = {
                logd("getDrawList $it")
                _allResBean.value = it
            }
        )
    }

    /**
     * 申请全部删除
     */
    fun delAllDraw() {
        // On success delState is decremented, going from 0 to -1 to -2. Each success therefore
        // yields a new distinct value, and StateFlow, which skips equal values, notifies
        // collectors every time.
        requestNet(
            block = {
                a_2.z(repository.delAllDraw(), null)
            },
            success = {
                logd("delAllDraw $it")
                _delState.value -= 1
            }
        )
    }


    /**
     * 下载图片
     */
    @SuppressLint("CheckResult")
    fun downImage(context: Context, isDownToAlbum: Boolean, pictureUrls: List<DrawRecord.PicUrl>?) {
        // A null list returns before any loading state is sent.
        if (pictureUrls == null) return
        viewModelScope.launch {
            sendUiState(UiState.Loading())
            //下载图片
            val images = mutableListOf<File>()
            // Glide's submit().get() blocks the thread until the file is ready, so the loop runs
            // on IO rather than the caller's dispatcher.
            withContext(Dispatchers.IO) {
                pictureUrls.forEach { fileUrl ->
                    logd("fileUrl.url ${fileUrl.url}")
                    var file: File? = null
                    // A failed download is printed and skipped, which leaves images shorter than
                    // pictureUrls.
                    try {
                        file = Glide.with(context).asFile().load(fileUrl.url).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (file != null) {
                        logd("image ${file.absolutePath}", "DrawRecordViewModel")
                        images.add(file)
                    }
                }
            }
            //判断是否下载成功
            if (images.size == pictureUrls.size) {
                // This branch runs only when the counts match. Three URLs with one failure give
                // two files and the error toast instead, while an empty list gives 0 == 0 and
                // emits an empty DownloadImage.
                _downImages.emit(DownloadImage(isDownToAlbum, images))
            } else {
                errorToast(resString(R.string.save_error))
            }
            // This is sent after either branch, so loading ends even when saving failed.
            sendUiState(UiState.Success())
        }
    }

}
