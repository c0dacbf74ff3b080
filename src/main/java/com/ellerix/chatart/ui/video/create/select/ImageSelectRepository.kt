/*
 * Fetches one page of chat images through a Retrofit-created ImageHistoryApi, possibly returning
 * null.
 */
package com.ellerix.chatart.ui.video.create.select

import com.ellerix.chatart.network.RetrofitClient

class ImageSelectRepository {
    private val api = RetrofitClient.retrofit.create(ImageHistoryApi::class.java)

    suspend fun getAllChatImages(page: Int): ChatImagesBean? = api.getAllChatImages(page)
}
