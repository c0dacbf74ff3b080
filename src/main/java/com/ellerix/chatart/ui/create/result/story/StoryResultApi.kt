/*
 * Declares the Retrofit novel endpoints: a detail list paged by page size and a last_id cursor,
 * base info by novel id, and delete and continue calls that post a NovelBody.
 */
package com.ellerix.chatart.ui.create.result.story

import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StoryResultApi {

    @GET(value = "/v2/novel/detail")
    suspend fun getStoryDetailList(
        @Query("novel_id") novelId: Int,
        @Query("page_size") page: Int,
        @Query("last_id") last_id: Int,
    ): DetailItemListBean

    @GET(value = "/v2/novel/base-info")
    suspend fun storyTitle(
        @Query("novel_id") novelId: Int
    ): StoryInfoBean

    @POST(value = "/v2/novel/delete")
    suspend fun storyDelete(
        @Body body: NovelBody
    ): Any

    @POST(value = "/v2/novel/continue")
    suspend fun storyContinue(
        @Body body: NovelBody
    ): CreateNovelBean

}
