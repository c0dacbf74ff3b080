/*
 * Immutable holder pairing an integer state code with one SKU's ID, purchase URL, subscription
 * flag and license ID.
 */
package com.selrinor.chatai.ui.subscribe

data class OrderConfirmState(val state: Int, val skuBean: SkuBean) {
    data class SkuBean(
        val skuId: String,
        val buyUrl: String,
        val isSubscribe: Boolean,
        val licenseId: String
    )
}
