/*
 * Thin data source for draw records that forwards list and delete-all calls to the shared Retrofit
 * API.
 */
package com.ellerix.chatart.ui.draw.record

import com.ellerix.chatart.entity.old.DrawRecordListBean
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class DrawRecordRepository @Inject constructor() {

    /**
     * Page size is fixed at six.
     */
    suspend fun getDrawList(page: Int, drawType: Int): DrawRecordListBean =
        RetrofitClient.getApi().getDrawList(page, 6, drawType)

    suspend fun delAllDraw() = RetrofitClient.getApi().delAllDraw()
}
