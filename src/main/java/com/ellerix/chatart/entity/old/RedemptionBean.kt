package com.ellerix.chatart.entity.old

/**
 *{
 *    "is_consistency": ...,
 *    "is_redemption": ...
 *}
 */
class RedemptionBean(
    val is_consistency: String,
    val is_redemption: String,
) {

}
