/*
 * Holds order data with no defaults, so every property must be supplied.
 */
package com.ellerix.chatart.entity.old

data class OrderBean(
    val currency: String,
    val order_type: Int,
    val amount: String,
    val order_no: String,
    val channel_code: String,
    val redirect_url: String,
    var sku_id: String,
    var isSubscribe: Boolean,
    var buyUrl: String,
    var licenseId: String
)
