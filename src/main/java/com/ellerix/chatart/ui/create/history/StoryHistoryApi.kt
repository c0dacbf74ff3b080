/*
 * Retrofit endpoint that returns one page of story history, sized by page_size; the response may
 * be null.
 */
package com.ellerix.chatart.ui.create.history

import retrofit2.http.GET
import retrofit2.http.Query

interface StoryHistoryApi {
    @GET("/v2/novel/history")
    suspend fun getStoryRecordList(
        @Query("page") page: Int,
        @Query("page_size") size: Int
    ): StoryHistoryListBean?
}
