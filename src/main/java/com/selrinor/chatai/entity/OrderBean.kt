/*
 * Holds one order's payment and product details.
 */
package com.selrinor.chatai.entity

/**
 * The last four fields are var, so the product, subscription flag, buy link and license can be
 * changed after creation.
 */
data class OrderBean(
    val currency: String,
    val order_type: Int,
    val amount: String,
    val order_no: String,
    val channel_code: String,
    val redirect_url: String,
    var sku_id: String,
    var isSubscribe: Boolean,
    var buyUrl: String, var licenseId: String
)
