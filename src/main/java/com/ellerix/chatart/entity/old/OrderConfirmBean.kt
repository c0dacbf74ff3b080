/*
 * Holds an order confirmation result; order_no is its only nullable field and defaults to null.
 */
package com.ellerix.chatart.entity.old

data class OrderConfirmBean(
    val status: Int,
    val order_no:String? = null,
    val sku_name:String,
    val order_price:String,
    val is_subscribe:Int,
    val currency_code : String
)
