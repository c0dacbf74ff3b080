/*
 * Fetches the chat count from the network API, always passing the fixed argument "3".
 */
package com.selrinor.chatai.ui.setting.ads

import com.selrinor.chatai.network.RetrofitClient

import javax.inject.Inject

class GoogleAdsRepository @Inject constructor() {

    suspend fun getChatCount() = RetrofitClient.api.getChatCount("3")

}
