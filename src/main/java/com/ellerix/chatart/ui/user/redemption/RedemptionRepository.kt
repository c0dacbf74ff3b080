/*
 * Sends a code and a timestamp supplied by the caller to the network API, tagged with the platform
 * string "android"; the result may be null.
 */
package com.ellerix.chatart.ui.user.redemption

import com.ellerix.chatart.entity.old.RedemptionBean
import com.ellerix.chatart.network.RetrofitClient

class RedemptionRepository {
    suspend fun redemptionCode(code: String, timestamp: String): RedemptionBean? {
        return RetrofitClient.api.redemptionCode(code, timestamp, "android")
    }
}
