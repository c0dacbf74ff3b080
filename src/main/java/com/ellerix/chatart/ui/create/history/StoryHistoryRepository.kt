/*
 * Creates the Retrofit StoryHistoryApi once per repository and passes page requests to it
 * unchanged.
 */
package com.ellerix.chatart.ui.create.history

import com.ellerix.chatart.network.RetrofitClient

class StoryHistoryRepository {
    val api = RetrofitClient.retrofit.create(StoryHistoryApi::class.java)
    suspend fun getStoryRecordList(page: Int, size: Int) = api.getStoryRecordList(page, size)
}
