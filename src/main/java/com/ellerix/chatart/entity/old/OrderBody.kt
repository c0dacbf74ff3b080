/*
 * Holds order request fields; user_email and uc_signal default to null, and auto_ack to 1 unless
 * given.
 */
package com.ellerix.chatart.entity.old

data class OrderBody(
    val payment_id: String,
    val user_email: String? = null,
    val currency: String,
    val language: String,
    val sku_id: String,
    val source: String,
    val uc_signal: String? =null,
    val pid: String,
    val custom: String,
    val auto_ack: Int = 1
)
