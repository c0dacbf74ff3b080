/*
 * Pairs a SKU list with a price-display flag, off by default.
 */
package com.ellerix.chatart.ui.subscribe.bean

data class VipSkuPriceShowBody(
    val skuList: List<VipSkuInfo>,
    val isShowPrice: Boolean = false,
)
