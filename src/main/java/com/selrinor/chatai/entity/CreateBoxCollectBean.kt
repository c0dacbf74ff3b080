/*
 * Immutable data holder of three integers: box_type, box_self_type and num.
 */
package com.selrinor.chatai.entity

data class CreateBoxCollectBean(
    val box_type: Int,
    val box_self_type: Int,
    val num: Int
)
