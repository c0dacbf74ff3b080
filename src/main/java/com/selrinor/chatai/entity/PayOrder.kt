/*
 * Pairs an order ID with a SKU and a subscription flag.
 */
package com.selrinor.chatai.entity

data class PayOrder(
    val orderID:String,
    val skuId:String,
    val isSubscribe:Boolean
) {
}
