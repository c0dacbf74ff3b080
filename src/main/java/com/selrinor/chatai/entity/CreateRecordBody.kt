/*
 * Carries a box_self_type code plus start and length integers as immutable values.
 */
package com.selrinor.chatai.entity

data class CreateRecordBody(
    val box_self_type: Int,
    val start: Int,
    val length: Int
)
