/*
 * Fetches the diamond SKU list from the API with fixed arguments and returns the nullable result
 * as is.
 */
package com.ellerix.chatart.ui.draw.purchase

import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class DiamondPurchaseRepository@Inject constructor(){

    suspend fun getDiamondSkuInfo(): DiamondListBean? {
        return RetrofitClient.api.getDiamondSkuInfo("10033",4)
    }
}
