package com.ellerix.feedback.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.feedback.FeedbackApp
import com.ellerix.feedback.R
import com.ellerix.feedback.network.FbRetrofitClient
import com.ellerix.uicore.base.BaseViewModel
import com.ellerix.uicore.ext.asFlow
import com.ellerix.uicore.ext.resString
import com.ellerix.uicore.utils.RegexUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * The feedback form: the submit button is enabled once the email (slot 0), the problem type
 * (slot 1) and the description (slot 2) are all filled in; files go to the feedback server one by
 * one, then the form with their URLs.
 */
class FeedbackViewModel : BaseViewModel() {

    private val summitStates = BooleanArray(3)

    private val _submitState = MutableStateFlow(false)
    val submitState: StateFlow<Boolean> = _submitState

    private val _emailExplainText = MutableLiveData("")
    val emailExplainText: LiveData<String> = _emailExplainText

    /** True while the email explain text (the format error) shows. */
    private val _emailInputSate = MutableLiveData(false)
    val emailInputSate: LiveData<Boolean> = _emailInputSate

    private val _feedbackBean = MutableLiveData<Any>()
    val feedbackBean: LiveData<Any> = _feedbackBean

    fun setSummitState(index: Int, filled: Boolean) {
        summitStates[index] = filled
        _submitState.value = summitStates.all { it }
    }

    /** Shows the format error under the email while it is not a valid address. */
    fun emailVerify(email: String): Boolean {
        val valid = RegexUtils.isEmail(email.trim())
        _emailExplainText.value = if (valid) "" else resString(R.string.feedback_email_error)
        _emailInputSate.value = !valid
        return valid
    }

    /** The URLs of the uploaded files; a file whose upload fails is left out. */
    suspend fun uploadImages(files: List<File>): List<String> = files.mapNotNull { file ->
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        callRequestNet({ FbRetrofitClient.getCbsApi().upload(part).asFlow() })?.location
    }

    fun submitFeedback(
        content: String, images: List<String>, logs: List<String>, problemType: String,
        account: String?, email: String, model: String
    ) {
        val fields = mapOf(
            "content" to content, "email" to email, "problem_type" to problemType,
            "images" to images.joinToString(","), "logs" to logs.joinToString(","),
            "account" to (account ?: ""), "model" to model,
            "pid" to FeedbackApp.getPid(), "app_name" to FeedbackApp.getAppName()
        )
        requestNet({ FbRetrofitClient.getCbsApi().submitFeedback(fields).asFlow() }, result = {
            _feedbackBean.value = it
        })
    }
}
