/*
 * Builds a VideoExtendApi from the shared Retrofit client and passes each call straight through,
 * so callers receive the same nullable results and exceptions.
 */
package com.ellerix.chatart.ui.video.extend

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.video.create.bean.GenerateVideoBean
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplateList
import com.ellerix.chatart.ui.video.extend.bean.VideoExtendBody

class VideoExtendRepository {
    private val api = RetrofitClient.retrofit.create(VideoExtendApi::class.java)

    /**
     * Relies on the API's default scene code.
     */
    suspend fun getDisplayAssetsTpl(): List<VideoExtTemplateList>? {
        return api.getDisplayAssetsTpl()
    }

    suspend fun videoExtend(body: VideoExtendBody): GenerateVideoBean? {
        return api.videoExtend(body)
    }
}
