package com.selrinor.chatai.entity

/**
 * Only order_no may be null; every other field is required.
 */
data class OrderConfirmBean(
    val status: Int,//订单状态
    val order_no: String? = null,//订单编号
    val sku_name: String,//商品名称
    val order_price: String,//商品价格
    val is_subscribe: Int,//是否为订阅商品
    val currency_code: String,//订单币种
)
