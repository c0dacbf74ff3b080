/*
 * Pairs an integer state code with one SKU's purchase details, such as its link and currency.
 */
package com.ellerix.chatart.ui.subscribe

data class OrderConfirmState(val state: Int, val skuBean: SkuBean) {
    data class SkuBean(val skuId: String, val buyUrl: String, val isSubscribe: Boolean, val licenseId: String, val currency: String)
}
