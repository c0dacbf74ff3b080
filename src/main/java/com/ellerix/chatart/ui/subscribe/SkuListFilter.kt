/*
 * Refreshes the VIP or SVIP SKU list with store prices and publishes it only when some price
 * changed. It snapshots the incoming list, fills in prices first from product details and then
 * from subscription details, and compares each result's price text by index. If every entry
 * matches, it returns without touching state.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import com.ellerix.chatart.ui.subscribe.bean.VipSkuPriceShowBody
import com.ellerix.core.ext.logd

suspend fun  PayViewModel.skuListFilter(
    skuList: List<VipSkuInfo>,
    productSkuList: List<String>,
    subscribeSkuList: List<String>,
    skuType: String
) {
    // The copies keep the prices from before the queries and serve as the baseline for the
    // comparison below.
    val rawSkuList = skuList.map { it.copy() }
    logd("rowSkuList " + rawSkuList.getOrNull(0)?.priceToString())

    val noRenewSkuInfoList = queryAllSkuDetails2(productSkuList, false)
    val skuInfoList1 = addSkuPrice(skuList, noRenewSkuInfoList)

    val renewSkuInfoList = queryAllSkuDetails2(subscribeSkuList, true)
    val resultSkuList = addSkuPrice(skuInfoList1, renewSkuInfoList)
    val isChangeList = mutableListOf<VipSkuInfo>()
    resultSkuList.forEachIndexed { index, resultSkuInfo ->
        logd("resultSkuInfo ${resultSkuInfo.priceToString()} ${rawSkuList.getOrNull(index)?.priceToString()}")
        // isChangeList collects the unchanged entries. For example, three results with one new
        // price give 2 against 3, so the update runs.
        if (resultSkuInfo.priceToString() == rawSkuList.getOrNull(index)?.priceToString()) {
            isChangeList.add(resultSkuInfo)
        }
    }
    if (isChangeList.size == resultSkuList.size) {
        return
    }
    // Sku type "3" targets the SVIP list; every other type goes to the VIP list.
    if (skuType == "3") {
        _svipSkuInfoList.value = VipSkuPriceShowBody(resultSkuList, true)
    } else {
        _vipSkuInfoList.value = VipSkuPriceShowBody(resultSkuList, true)
    }
    // Without a cached bean for this type, the live list is still updated but nothing is saved.
    val bean = VipSkuInfoListBean.getBean(skuType) ?: return
    bean.skuList = resultSkuList
    VipSkuInfoListBean.save(skuType, bean)
}
