/*
 * Retrofit service with two suspending endpoints. recognize posts a JSON FileUriBody and returns a
 * SubjectInfoBean. uploadImage sends integer-valued parts plus one file part as multipart and
 * returns a FileUrlBean.
 */
package com.ellerix.snapsolve.network

import com.ellerix.snapsolve.ui.edit.data.FileUriBody
import com.ellerix.snapsolve.ui.edit.data.FileUrlBean
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface Api {
    /*
    换图片URL 获取分析结果
     */

    @POST("/v1/ocr/recognize-question")
    suspend fun recognize(@Body body: FileUriBody): SubjectInfoBean


    @Multipart
    @POST("/v2/chat_gpt/upload_image")
    suspend fun uploadImage(@PartMap map: Map<String, Int>, @Part file: MultipartBody.Part): FileUrlBean
}
