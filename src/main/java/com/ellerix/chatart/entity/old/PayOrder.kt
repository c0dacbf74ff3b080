/*
 * Plain holder pairing an order ID and SKU with a subscription flag.
 */
package com.ellerix.chatart.entity.old

data class PayOrder(
    val orderID: String,
    val skuId: String,
    val isSubscribe: Boolean,
)
