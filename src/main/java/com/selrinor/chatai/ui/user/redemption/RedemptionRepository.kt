/*
 * Forwards a redemption code and its timestamp to the network API, adding the fixed platform value
 * "android".
 */
package com.selrinor.chatai.ui.user.redemption

import com.selrinor.chatai.entity.RedemptionBean
import com.selrinor.chatai.network.RetrofitClient

class RedemptionRepository {

    suspend fun redemptionCode(code: String, timestamp: String): RedemptionBean{
        return RetrofitClient.api.redemptionCode(code, timestamp, "android")
    }
}
