/*
 * Fetches drawing setup and submits drawing requests through RetrofitClient.api, and keeps the
 * latest setup in DrawPreInfo.drawPreInfo.
 */
package com.selrinor.chatai.ui.draw

import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.entity.DrawRequestBody
import com.selrinor.chatai.entity.DrawResponseBean
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class DrawRepository @Inject constructor() {
    suspend fun getDrawPreInfo(style_id: Int = 0): DrawPreInfo? {
        val result = RetrofitClient.api.getDrawPreInfo(style_id)
        // The cache is replaced when it is empty or when its toString form differs from the new
        // result's.
        if(DrawPreInfo.drawPreInfo == null ||  DrawPreInfo.drawPreInfo.toString() != result.toString()){
            DrawPreInfo.drawPreInfo = result
        }
        return result
    }

    suspend fun createDraw(body: DrawRequestBody): DrawResponseBean? {
        return RetrofitClient.api.createDraw(body)
    }
}
