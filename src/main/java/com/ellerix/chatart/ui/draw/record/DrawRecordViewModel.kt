/*
 * Backs the draw-record screen with list paging, bulk deletion and image saving, each reported
 * through flows. List pages go into _allResBean and failures into getDrawListRequestErrorFlow.
 * Deletions move delState, and downloaded files arrive on downImages. Network calls go through the
 * base requestNet helper with showLoading off, while downImage sends its own loading and success
 * states.
 */
package com.ellerix.chatart.ui.draw.record

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.ui.draw.DownloadImage
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DrawRecordViewModel @Inject constructor(val repository: DrawRecordRepository) :
    BaseListViewModel() {

    /**
     * Only ever goes down: each successful delete-all lowers it by one (0, -1, -2), so the
     * StateFlow always sees a new value and observers react even to repeated deletes.
     */
    private val _delState = MutableStateFlow(0)
    val delState = _delState.asStateFlow()

    /**
     * Has no replay, so an emission made while nothing collects is lost.
     */
    private val _downImages = MutableSharedFlow<DownloadImage>()

    val downImages = _downImages.asSharedFlow()

    private val _getDrawListRequestErrorFlow = MutableSharedFlow<Unit>()
    val getDrawListRequestErrorFlow: SharedFlow<Unit>
        get() = _getDrawListRequestErrorFlow.asSharedFlow()

    /**
     * A success replaces _allResBean with the fetched page, and a failure emits a Unit event that
     * the screen can collect.
     */
    fun getDrawList(page: Int, drawType: Int) {
        requestNet({ flowOf(repository.getDrawList(page, drawType)) },
            showLoading = false,
            result = {
                "getDrawList $it".logd()
                _allResBean.value = it
            },
            error = {
                // Tell the screen the list request failed
                viewModelScope.launch { _getDrawListRequestErrorFlow.emit(Unit) }
                false
            })
    }

    fun delAllDraw() {

        requestNet({ flowOf(repository.delAllDraw()) }, showLoading = false, result = {
            "delAllDraw $it".logd()
            _delState.value = _delState.value - 1
        })
    }

    /**
     * Does nothing when pictureUrls is null. Files are emitted only if every URL downloads, so
     * three URLs with two saved files give an error toast instead.
     */
    fun downImage(context: Context, isDownToAlbum: Boolean, pictureUrls: List<DrawRecord.PicUrl>?) {
        pictureUrls?.let {
            viewModelScope.launch {
                sendUiState(UiState.Loading())

                val list = mutableListOf<File>()
                // futureTarget.get() blocks until Glide finishes, so the loop runs on the IO
                // dispatcher; a failing URL is printed and skipped rather than stopping the rest.
                withContext(Dispatchers.IO) {
                    it.forEach { fileUrl ->
                        "fileUrl.url ${fileUrl.url}".logd()
                        try {
                            val futureTarget = Glide.with(context).asFile().load(fileUrl.url)
                                .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                            val file = futureTarget.get()
                            file?.let {
                                "image ${it.absolutePath}".logd(tag = "DrawRecordViewModel")
                                list.add(file)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
                // An empty input list gives 0 == 0 and emits an empty download. Success is sent
                // even when saving failed.
                if (list.size != it.size) resString(R.string.failed_to_save_the_picture).errorToast()
                else _downImages.emit(DownloadImage(isDownToAlbum, list))
                sendUiState(UiState.Success())
            }
        }

    }
}
