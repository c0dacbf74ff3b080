/*
 * Fetches pages of draw records and deletes all of them through the shared Retrofit API.
 */
package com.selrinor.chatai.ui.draw.record

import com.selrinor.chatai.entity.DrawRecordListBean
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class DrawRecordRepository @Inject constructor() {

    suspend fun getDrawList(page: Int): DrawRecordListBean {
        // Each request asks for six records per page.
        return RetrofitClient.api.getDrawList(page, 6)
    }

    suspend fun delAllDraw(): Any {
        return RetrofitClient.api.delAllDraw()
    }
}
