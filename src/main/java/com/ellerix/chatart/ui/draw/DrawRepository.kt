/*
 * Wraps the draw network calls. Create and pre-info go through RetrofitClient.api, and the other
 * two use a DrawApi built once on first use. Init config and pre-info responses are also written
 * to local storage before being returned.
 */
package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRequestBody
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class DrawRepository @Inject constructor() {

    private val retrofitClient by lazy {
        RetrofitClient.retrofit.create(DrawApi::class.java)
    }

    suspend fun createDraw(body: DrawRequestBody) = RetrofitClient.api.createDraw(body)
    /**
     * The response is saved through DrawCastAndKeywordBean and then returned unchanged by apply.
     */
    suspend fun getText2imgInitConfig() = retrofitClient.getText2imgInitConfig().apply {
        DrawCastAndKeywordBean.save(this)
    }

    suspend fun promptOptimization(keyword: String) = retrofitClient.promptOptimization(keyword)

    suspend fun getDrawPreInfo(styleId: Int = 0) = RetrofitClient.api.getDrawPreInfo(styleId)
        .apply {
            val cacheInfo = DrawPreInfo.getDrawPreInfo(styleId)
            // The cache is rewritten only when the toString forms differ, and a missing cache
            // entry always differs from a real response.
            if (cacheInfo?.toString() != this.toString()) {
                DrawPreInfo.setDrawPreInfo(styleId, this)
            }
        }
}
