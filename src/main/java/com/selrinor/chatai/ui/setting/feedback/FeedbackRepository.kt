/*
 * Thin suspend wrappers that forward an image upload body and a feedback body to the shared
 * Retrofit API and return its parsed results unchanged.
 */
package com.selrinor.chatai.ui.setting.feedback

import com.selrinor.chatai.entity.FeedbackBean
import com.selrinor.chatai.entity.FeedbackBody
import com.selrinor.chatai.entity.FileUrlBean
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject
import okhttp3.RequestBody

class FeedbackRepository @Inject constructor() {
    suspend fun uploadImage(body: RequestBody): FileUrlBean = RetrofitClient.api.uploadImage(body)
    suspend fun userBack(feedbackBody: FeedbackBody): FeedbackBean = RetrofitClient.api.userBack(feedbackBody)

}
