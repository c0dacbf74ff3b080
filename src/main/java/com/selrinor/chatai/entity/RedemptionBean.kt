/*
 * Plain class rather than data class, so equals compares references, not fields.
 */
package com.selrinor.chatai.entity

class RedemptionBean(
    val is_consistency: String,
    val is_redemption: String
)
