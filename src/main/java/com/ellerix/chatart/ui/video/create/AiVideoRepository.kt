/*
 * Exposes the video-creation HTTP endpoints as suspend functions. Two Retrofit proxies are built
 * from the shared RetrofitClient.retrofit: one from the nested AiVideoService and one from Api,
 * and several calls use RetrofitClient.api instead. Most methods pass their arguments straight
 * through. createFilter and generateAiVideo first pack their arguments into a GenerateAiVideoBen
 * body. collectToggle also emits a VideoCollectEvent once the request returns.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.VideoCollectEvent
import com.ellerix.chatart.network.Api
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBody
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.classification.VideoClassificationBean
import com.ellerix.chatart.ui.video.create.bean.GenerateVideoBean
import com.ellerix.chatart.ui.video.create.bean.InspirationBean
import com.ellerix.chatart.ui.video.create.bean.PromptMaterialsCategoryListBean
import com.ellerix.chatart.ui.video.create.bean.VideoStyleImgInfoBean
import com.ellerix.core.entity.MutableFlowEvent
import kotlinx.coroutines.coroutineScope
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

class AiVideoRepository {

    /**
     * Both proxies are created once per repository instance. Because the service methods return
     * plain bodies rather than Response, Retrofit throws on a non-2xx reply instead of returning
     * it, and that exception reaches the caller.
     */
    private val api = RetrofitClient.retrofit.create(AiVideoService::class.java)
    private val user = RetrofitClient.retrofit.create(Api::class.java)

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL has.
     */
    interface AiVideoService {
        @GET("/v1/index/prompt_materials_category_list")
        suspend fun getPromptMaterialsCategoryList(
            @Query("child_type") type: Int
        ): PromptMaterialsCategoryListBean

        // The repository never passes withUserAttr, so every request made from it carries
        // with_user_attr=1.
        @GET("/v1/media/get_materials_list_by_class")
        suspend fun getVideoClassificationList(
            @Query("class_id") classId: String,
            @Query("with_user_attr") withUserAttr: Int = 1
        ): VideoClassificationBean

        @GET("/v1/media/get_materials_list_by_activity")
        suspend fun getMaterialsListByActivity(
            @Query("with_user_attr") withUserAttr: Int = 1
        ): VideoClassificationBean

        @GET("/v1/index/get_video_style_img_info")
        suspend fun getVideoStyleImgInfo(
            @Query("video_id")
            videoId: String
        ): VideoStyleImgInfoBean

        @POST("/v1/task/create_user_text_to_video_task")
        suspend fun createUserTextToVideoTask(
            @Body request: UserTextGenerateAiVideoBean
        ): GenerateVideoBean

        @POST("/v1/media/img2video_custom")
        suspend fun createUserImageToVideoTask(
            @Body request: UserGenerateAiVideoBen
        ): GenerateVideoBean

        @POST("/v1/chat_draw/create_filter")
        suspend fun createFilter(
            @Body body: GenerateAiVideoBen
        ): GenerateVideoBean

        @POST("/v1/media/img2video_generate")
        suspend fun generateAiVideo(
            @Body body: GenerateAiVideoBen
        ): GenerateVideoBean

        // This endpoint is form-encoded, unlike the JSON bodies above, so the id is sent as a
        // fail_retry_question_id field. Its path is under /v1/video, while generateAiVideo posts
        // under /v1/media.
        @POST("/v1/video/img2video_generate")
        @FormUrlEncoded
        suspend fun retryAiVideo(
            @Field("fail_retry_question_id") retryId: String
        ): GenerateVideoBean

    }


    suspend fun getPromptMaterialsCategoryList(type: Int): PromptMaterialsCategoryListBean {
        return api.getPromptMaterialsCategoryList(type)

    }

    suspend fun getVideoClassificationList(classId: String): VideoClassificationBean {
        return api.getVideoClassificationList(classId)

    }

    suspend fun getMaterialsListByActivity(): VideoClassificationBean {
        return api.getMaterialsListByActivity()

    }

    suspend fun getVideoStyleImgInfo(videoId: String): VideoStyleImgInfoBean {
        return api.getVideoStyleImgInfo(videoId)

    }

    /**
     * Goes through RetrofitClient.api rather than this class's proxies, and the result may be
     * null.
     */
    suspend fun getDisplayAssets(): List<InspirationBean>? = RetrofitClient.api.getDisplayAssets()

    suspend fun createUserTextToVideoTask(request: UserTextGenerateAiVideoBean): GenerateVideoBean {
        return api.createUserTextToVideoTask(request)
    }


    suspend fun createUserImageToVideoTask(request: UserGenerateAiVideoBen): GenerateVideoBean {
        return api.createUserImageToVideoTask(request)
    }

    /**
     * Reuses the generateAiVideo body with an empty style_url. For example, createFilter("42",
     * arrayOf(1, 2)) posts video_id "42", style_url "" and image_ids [1, 2] to create_filter.
     */
    suspend fun createFilter(video_id: String, imageIds: Array<Int>): GenerateVideoBean {
        return api.createFilter(GenerateAiVideoBen(video_id, "", imageIds))
    }

    suspend fun generateAiVideo(
        video_id: String,
        style_url: String,
        imageIds: Array<Int>
    ): GenerateVideoBean {
        return api.generateAiVideo(GenerateAiVideoBen(video_id, style_url, imageIds))
    }

    suspend fun retryAiVideo(retryId: String): GenerateVideoBean {
        return api.retryAiVideo(retryId)
    }

    /**
     * The event is emitted only if the request did not throw. It carries body.id and body.collect,
     * which is the state that was requested, not anything read from the response. coroutineScope
     * supplies the CoroutineScope that emitEvent needs. The server's result is still what gets
     * returned.
     */
    suspend fun collectToggle(body: VideoCollectBody, pointName: String) =
        RetrofitClient.api.collectToggle(body).also {
            coroutineScope {
                MutableFlowEvent.emitEvent(
                    this,
                    VideoCollectEvent(
                        body.id,
                        body.collect,
                        pointName
                    )
                )
            }
        }


    /**
     * Uses the Api proxy built in this class, not RetrofitClient.api.
     */
    suspend fun getUserSetting(): SetConfigInfoBean? {
        return user.getUserSetting()

    }

    suspend fun getUploadPolicy(): UploadPolicyBean? {
        // Every call sends the same UploadPolicyBody(12).
        return RetrofitClient.api.getUploadPolicy(UploadPolicyBody(12))
    }

    /**
     * Passes the full address and the caller-built RequestBody unchanged, including its content
     * type.
     */
    suspend fun aliUploadFile(@Url url: String, body: RequestBody): UploadFileBean? {
        return RetrofitClient.api.aliUploadFile(url, body)
    }

    class UserTextGenerateAiVideoBean(
        val prompt: String,
        val quality: String,
        val duration: Int,
    )

    /**
     * The model default is evaluated each time an instance is built without one, so it takes
     * whatever getModelValue() returns at that moment. Callers should pass image_ids and
     * raw_image_ids by name, because they follow the defaulted parameter.
     */
    class UserGenerateAiVideoBen(
        val prompt: String,
        val quality: String,
        val duration: Int,
        val model: String = HomeStyleInfoBean.VideoModel.getModelValue(),
        val image_ids: List<Int>,
        val raw_image_ids: List<Int>,
    )

    class GenerateAiVideoBen(
        val video_id: String,
        val style_url: String,
        val image_ids: Array<Int>
    )

}
