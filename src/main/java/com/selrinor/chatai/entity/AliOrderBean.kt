/*
 * Data class carrying one order_info string for an order.
 */
package com.selrinor.chatai.entity

data class AliOrderBean(
    val order_info:String
)
