/*
 * Drives the photo-taking screen: a picture file is uploaded as a multipart part, the returned id
 * is sent to recognition, and the result is published on subjectInfoFlow. Upload and recognition
 * failures each post a shared UploadFailEvent and an ErrorState code that tells the stage apart.
 * Page state is kept in a StateFlow, so the latest value is always readable, while orientation,
 * subject info and errors go through shared flows with no replay, so only collectors that are
 * active at the time receive them.
 */
package com.ellerix.snapsolve.ui.take

import androidx.lifecycle.viewModelScope
import com.ellerix.snapsolve.R
import com.ellerix.snapsolve.event.SnapSolveEventFlow
import com.ellerix.snapsolve.event.UploadFailEvent
import com.ellerix.snapsolve.ui.edit.data.FileUriBody
import com.ellerix.snapsolve.ui.edit.data.FileUrlBean
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import com.ellerix.snapsolve.utils.ToastUtils
import com.ellerix.uicore.base.BaseViewModel
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.ext.resString
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class TakePhotoViewModel : BaseViewModel() {

    private val repository = TakePhotoRepository()

    data class PageState(val state: Int, val filePath: String = "")

    /**
     * Codes carried on requestErrorFlow: RECORD_ERROR marks a failed recognition request and
     * UPLOAD_ERROR a failed upload.
     */
    data class ErrorState(val state: Int) {
        companion object {
            const val  RECORD_ERROR = 1
            const val  UPLOAD_ERROR = 2
        }
    }


    private val _subjectInfoFlow = MutableSharedFlow<SubjectInfoBean>()

    private val _requestErrorFlow = MutableSharedFlow<ErrorState>()

    private val _pageStateFlow = MutableStateFlow(PageState(0))

    private val _orientationFlow = MutableSharedFlow<Int>()

    val orientationFlow: SharedFlow<Int> get() = _orientationFlow.asSharedFlow()

    val pageState: StateFlow<PageState> get() = _pageStateFlow.asStateFlow()

    val requestErrorFlow: SharedFlow<ErrorState> get() = _requestErrorFlow.asSharedFlow()

    val subjectInfoFlow: SharedFlow<SubjectInfoBean> get() = _subjectInfoFlow.asSharedFlow()

    /**
     * Emits from viewModelScope because emit suspends and callers may not be in a coroutine.
     */
    fun setOrientation(orientation: Int) {
        viewModelScope.launch {
            _orientationFlow.emit(orientation)
        }
    }

    fun setPageState(state: PageState) {
        _pageStateFlow.value = state
    }

    fun setSubjectInfoBean(subjectInfoBean: SubjectInfoBean) {
        viewModelScope.launch {
            _subjectInfoFlow.emit(subjectInfoBean)
        }
    }


    /**
     * Runs the repository call through requestNet, wrapping its result in a one-value flow.
     * Success republishes the bean on subjectInfoFlow; failure posts an UploadFailEvent, using the
     * exception message or the generic request error string, and then RECORD_ERROR.
     */
    private fun recognize(body: FileUriBody) {
        requestNet<SubjectInfoBean>({
            val result = repository.recognize(body)
            flow {
                emit(result)
            }
        },

            result = {
                _subjectInfoFlow.emit(it)
                logd(" recognize $it")
            },
            error = {
            SnapSolveEventFlow.emitEvent(viewModelScope, UploadFailEvent(it.message ?: resString(
                R.string.request_data_error)))
                viewModelScope.launch {
                    _requestErrorFlow.emit(ErrorState(ErrorState.RECORD_ERROR))
                }
                false
            }
        )
    }

    /**
     * Uploads first and only starts recognition with the returned urlId when the upload succeeds.
     */
    fun toRecognizePhoto(picturePath: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                val uploadResult = upLoadPicture(File(picturePath), 8)
                recognize(FileUriBody(uploadResult.urlId))
            }.onFailure {
                ToastUtils.toastError(resString(
                    R.string.request_data_error))
                SnapSolveEventFlow.emitEvent(viewModelScope, UploadFailEvent(resString(R.string.request_data_error)))
                _requestErrorFlow.emit(ErrorState(ErrorState.UPLOAD_ERROR))
            }
        }
    }

    /**
     * Sends the file under the form field "file" with its own name, and returns the repository's
     * upload result.
     */
    private suspend fun upLoadPicture(file: File, type: Int? = null): FileUrlBean {
        val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestParamMap = hashMapOf<String, Int>()
        // With a null type the parameter map is sent empty.
        type?.let {
            requestParamMap["type"] = it
        }
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody)
        val uploadResult = repository.uploadImage(requestParamMap, filePart)
        logd("uploadResult $uploadResult")
        return uploadResult
    }
}
