/*
 * Declares the Retrofit endpoints for video extension. A GET loads display templates for a scene
 * code and a POST submits an extend request. Both suspend and return nullable bodies.
 */
package com.ellerix.chatart.ui.video.extend

import com.ellerix.chatart.ui.video.create.bean.GenerateVideoBean
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplateList
import com.ellerix.chatart.ui.video.extend.bean.VideoExtendBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoExtendApi {
    /**
     * Calls that omit the argument request the "video_extend_tpl" scene.
     */
    @GET("/v1/media/get_display_assets_tpl")
    suspend fun getDisplayAssetsTpl(@Query("scene_code") sceneCode : String = "video_extend_tpl") : List<VideoExtTemplateList>?

    @POST("/v1/media/video_extend")
    suspend fun videoExtend(@Body body: VideoExtendBody): GenerateVideoBean?
}
