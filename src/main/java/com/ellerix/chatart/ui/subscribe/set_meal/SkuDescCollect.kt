/*
 * Hands the bottom description list of each incoming SKU description to the activity's benefit
 * adapter. Null values are skipped.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import kotlinx.coroutines.flow.FlowCollector

class SkuDescCollect(private val activity: SetMealActivity) :
    FlowCollector<VipSkuInfoListBean.SkuDesc?> {
    override suspend fun emit(value: VipSkuInfoListBean.SkuDesc?) {
        if (value == null) {
            return
        }
        activity.benefitAdapter.setData(value.bottomDesc)
    }
}
