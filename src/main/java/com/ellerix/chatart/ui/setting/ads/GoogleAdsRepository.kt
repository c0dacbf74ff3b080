/*
 * Fetches the chat count from the API, always passing the fixed argument "3".
 */
package com.ellerix.chatart.ui.setting.ads

import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class GoogleAdsRepository @Inject constructor() {

    suspend fun getChatCount() = RetrofitClient.api.getChatCount("3")
}
