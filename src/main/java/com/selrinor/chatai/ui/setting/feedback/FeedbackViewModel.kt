/*
 * Uploads feedback images one at a time as multipart forms, joins the returned URLs with
 * semicolons into the feedback body, then submits the feedback and publishes the response through
 * feedbackBean. The global EnvConstant.isAESencrypt flag is turned off for the uploads and
 * restored on success, in the exception handler and on completion. UI state is set to Loading
 * first and to Fail on any exception.
 */
package com.selrinor.chatai.ui.setting.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.util.a_2

import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.FeedbackBean
import com.selrinor.chatai.entity.FeedbackBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.global.EnvConstant

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log

import com.selrinor.chatai.network.ApiException
import com.selrinor.chatai.network.ExceptionHandle

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    val repository: FeedbackRepository
) : BaseViewModel() {
    /**
     * Only this class writes the backing value; observers read the read-only feedbackBean.
     */
    private val _feedbackBean: MutableLiveData<FeedbackBean> = MutableLiveData()
    val feedbackBean: LiveData<FeedbackBean> = _feedbackBean


    /**
     * 这里需要对上传图片进行步骤拆分
     *   1. 上传图片
     *   2. 用户反馈
     */
    fun uploadImage(fileList: List<File>, feedbackBody: FeedbackBody) {
        // 上传期间关闭加密,完成后恢复
        val encryState = EnvConstant.isAESencrypt
        EnvConstant.isAESencrypt = false

        // Any exception thrown by an upload ends here, so userBack is never called when an upload
        // fails.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e("TAG", "launchCatch: ${exception is ApiException} $exception")
            ExceptionHandle.handle(exception).message?.errorToast()
            EnvConstant.isAESencrypt = encryState
            sendUiState(UiState.Fail())
        }) {
            sendUiState(UiState.Loading())
            val result1 = flow {
                // Each file is uploaded in order inside the flow, so a later upload starts only
                // after the previous one returns.
                fileList.map { file ->
                    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

                    multipartBodyBuilder.addFormDataPart(
                        "file", file.name,
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )
                    val builder = multipartBodyBuilder.build()
                    emit(repository.uploadImage(builder))
                }
            }.fold(StringBuilder()) { pathBuilder, it ->
                if (pathBuilder.isNotEmpty()) {
                    // The separator is added only between entries, so URLs u1 and u2 become u1;u2
                    // with no leading or trailing semicolon.
                    pathBuilder.append(";")
                }
                pathBuilder.append(it.url)
            }

            // With an empty file list nothing is uploaded, and the feedback is still submitted.
            feedbackBody.file_url = result1.toString()
            // The flag is restored before userBack, so the feedback request is sent with the
            // caller's original encryption setting.
            EnvConstant.isAESencrypt = encryState
            userBack(feedbackBody)
        }.invokeOnCompletion { EnvConstant.isAESencrypt = encryState }
    }

    fun userBack(feedbackBody: FeedbackBody) {
        // onResult stores the response in _feedbackBean for observers and logs it.
        requestNet(block = { a_2.z(repository.userBack(feedbackBody), null) },
            onResult = {
                _feedbackBean.value = it
                "user_back $it".loge()
            }
        )
    }
}
