/*
 * Wraps the shared Retrofit API's record-list call in a suspend function and passes back its
 * nullable result unchanged.
 */
package com.ellerix.chatart.ui.video.history.recently

import com.ellerix.chatart.network.RetrofitClient

class RecentlyRepository {
    suspend fun getRecordList(videoRecordBody: VideoRecordBody): VideoRecordListBean? {
        // 调用 Retrofit 进行网络请求
        return RetrofitClient.api.getRecordList(videoRecordBody)
    }

}
