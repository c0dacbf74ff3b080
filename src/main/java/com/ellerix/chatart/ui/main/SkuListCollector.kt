/*
 * Splits an incoming SKU list into subscription ids and one-time product ids. It stores both lists
 * on the activity, then queries details for the full SKU list.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.subscribe.set_meal.SkuListBean
import kotlinx.coroutines.flow.FlowCollector

internal class SkuListCollector(
    private val activity: MainActivity,
) : FlowCollector<SkuListBean> {
    override suspend fun emit(value: SkuListBean) {
        // For these sources the whole emission is ignored, and the activity's lists stay as they
        // were.
        if (Constant.isSamsungSource() || Constant.isEllerixSource()) return
        val productSkuList = arrayListOf<String>()
        val subscribeSkuList = arrayListOf<String>()
        // Example: SKU A (subscribe) and SKU B give subscribeSkuList [A] and productSkuList [B].
        value.skuList.forEach {
            if (it.isSubscribe()) {
                subscribeSkuList.add(it.skuId)
            } else {
                productSkuList.add(it.skuId)
            }
        }
        // Both lists are assigned before the detail query runs.
        activity.productSkuList = productSkuList
        activity.subscribeSkuList = subscribeSkuList

        activity.queryAllSkuDetails(value.skuList)
    }
}
