/*
 * Wraps network calls for the Halloween drawing screens in suspend functions that callers run
 * inside coroutines. The upload, user-setting and upload-policy calls go straight to the shared
 * RetrofitClient.api. The filter, style and generation calls go through a private HalloweenApi
 * proxy built from RetrofitClient.retrofit. The class holds no state besides that proxy and
 * returns each call's result as it is.
 */
package com.ellerix.chatart.ui.draw.halloween

import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.V2FileUrlBean
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBody
import com.ellerix.chatart.ui.draw.halloween.bean.FilterBean
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenGenerateBean
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.create
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

class HalloweenRepository {

    suspend fun aliUploadFile(@Url url: String, body: RequestBody): UploadFileBean? =
        RetrofitClient.api.aliUploadFile(url, body)

    suspend fun getUserSetting(): SetConfigInfoBean? = RetrofitClient.api.getUserSetting()

    /**
     * Always sends an UploadPolicyBody built from 10, and callers have no way to change that
     * value.
     */
    suspend fun getUploadPolicy(): UploadPolicyBean? = RetrofitClient.api.getUploadPolicy(UploadPolicyBody(10))

    suspend fun uploadImage(map: Map<String, Int>, file: MultipartBody.Part): V2FileUrlBean =
        RetrofitClient.api.v2UploadImage(map, file)

    /**
     * Created once when the repository is constructed, so the filter, style and generation calls
     * share one proxy.
     */
    private val api = RetrofitClient.retrofit.create<HalloweenApi>()

    suspend fun getFilterList(tagId:Int)=api.getFilterList(tagId)

    /**
     * 生成halloween图片
     * @param urlId 设置里面获取的聊天时候上传的图片ID
     */
    suspend fun createAiFaceStyle(aiType: String, id: String, urlId: String) =
        api.createAiFaceStyle(aiType, id, urlId)

    /**
     * 获取halloween的样式图
     */
    suspend fun getAiFaceStyle() = api.getAiFaceStyle()

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path on that base URL.
     */
    interface HalloweenApi {
        /**
         * 生成halloween图片
         * @param urlId 设置里面获取的聊天时候上传的图片ID
         */
        @FormUrlEncoded
        @POST("/v1/chat_ps/create_ps")
        suspend fun createAiFaceStyle(
            @Field("gpt_type") aiType: String,
            @Field("id") id: String,
            @Field("url_id") urlId: String
        ): HalloweenGenerateBean

        @GET("/v1/chat_draw/get_ai_face_case")
        suspend fun getAiFaceStyle(): HalloweenStyleBean

        // tag_id falls back to 0 only when this is called directly, because the repository always
        // passes its own value.
        @GET("/v2/chat_draw/get_filter_list")
        suspend fun getFilterList(
            @Query("tag_id") tagId: Int = 0,
        ): List<FilterBean>
    }


}
