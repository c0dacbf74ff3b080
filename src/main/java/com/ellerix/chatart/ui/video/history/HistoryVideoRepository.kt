/*
 * Fetches one page of video history through the shared Retrofit client, passing page and perPage
 * on unchanged, and returns the result as a Flow.
 */
package com.ellerix.chatart.ui.video.history

import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.network.RetrofitClient
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class HistoryVideoRepository @Inject constructor() {

    suspend fun getHistoryVideoList(page: Int, perPage: Int): Flow<HistoryVideoListBean?> {

        return RetrofitClient.api.getHistoryVideoList(page, perPage).asFlow()
    }
}
