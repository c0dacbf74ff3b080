/*
 * Groups the fields of one order: payment, currency, language, product, source channel, pid and
 * custom data.
 */
package com.selrinor.chatai.entity

/**
 * Only user_email, uc_signal and auto_ack have defaults (null, null and 1), so a caller may leave
 * them out.
 */
data class OrderBody(
    val payment_id: String,
    val user_email: String? = null,
    val currency: String,
    val language: String,
    val sku_id: String,//商品id
    val source: String,//来源渠道
    val uc_signal: String? = null,//用户信号
    val pid: String,
    val custom: String,
    val auto_ack: Int = 1,//自动确认商品标识
)
