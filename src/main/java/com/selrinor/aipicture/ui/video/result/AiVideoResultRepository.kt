package com.selrinor.aipicture.ui.video.result

import com.ellerix.chatart.network.RetrofitClient
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Requests of the video result screen: deleting a made video from the history.
 */
class AiVideoResultRepository {
    private val api = RetrofitClient.retrofit.create(AiVideoResultApi::class.java)

    interface AiVideoResultApi {
        @FormUrlEncoded
        @POST("/v1/media/del_history")
        suspend fun deleteVideo(@Field("answer_id") answerId: Int): Any?
    }

    suspend fun deleteVideo(answerId: Int): Any? = api.deleteVideo(answerId)
}
