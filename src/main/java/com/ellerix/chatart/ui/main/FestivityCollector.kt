/*
 * On each true emission, asks Glide to preload the first-order button and SKU page background
 * images, so later screens can show them from cache.
 */
package com.ellerix.chatart.ui.main

import com.bumptech.glide.Glide
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

internal class FestivityCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        logd("userInfoCollect ")
        // A false value skips preloading.
        if (!value) {
            return
        }
        // Nothing is preloaded until the shared first-order data exists; this check guards the
        // non-null assertions below.
        if (FirstOrderListBean.firstOrderListBean == null) {
            return
        }
        Glide.with(activity).load(FirstOrderListBean.firstOrderListBean!!.firstOrderInfo.button.bgUrl).preload()
        Glide.with(activity).load(FirstOrderListBean.firstOrderListBean!!.firstOrderInfo.skuPage.bgUrl).preload()
    }
}
