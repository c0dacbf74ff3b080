package com.ellerix.feedback.network

import com.ellerix.feedback.entity.UploadBean
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The feedback ("CBS") server: file uploads and the feedback form. Its envelope has code 1 for
 * success (CbsResponseBodyConverter); the form is signed by CbsHeaderInterceptor.
 */
interface CbsApi {
    /** One image, video or log file, as the multipart part "file". */
    @Multipart
    @POST("api/upload")
    suspend fun upload(@Part file: MultipartBody.Part): UploadBean

    /** The feedback form: content, email, problem_type, images, logs, account, model, pid, app_name. */
    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun submitFeedback(@FieldMap fields: Map<String, String>): Any
}
