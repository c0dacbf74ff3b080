/*
 * Thin pass-through to StoryResultApi, with each suspend call forwarded unchanged so callers never
 * touch Retrofit directly.
 */
package com.ellerix.chatart.ui.create.result.story

import com.ellerix.chatart.network.RetrofitClient

class StoryResultRepository {

    /**
     * Each repository instance creates its service proxy from the shared RetrofitClient when it is
     * constructed.
     */
    val api = RetrofitClient.retrofit.create(StoryResultApi::class.java)

    suspend fun getStoryDetailList(
        novelId: Int,
        page: Int,
        last_id: Int
    ) = api.getStoryDetailList(
        novelId = novelId,
        page = page,
        last_id = last_id
    )

    suspend fun storyTitle(novelId: Int) = api.storyTitle(
        novelId = novelId
    )

    suspend fun storyDelete(body: NovelBody) = api.storyDelete(body)

    suspend fun storyContinue(body: NovelBody) = api.storyContinue(body)
}
