/*
 * Fetches the diamond SKU list from the API with fixed request arguments.
 */
package com.selrinor.chatai.ui.draw.purchase

import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class DiamondPurchaseRepository @Inject constructor() {

    suspend fun getDiamondSkuInfo() = RetrofitClient.api.getDiamondSkuInfo("10033", 4)
}
