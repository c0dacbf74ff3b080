/*
 * Holds a box subtype number together with a start and a length.
 */
package com.selrinor.chatai.entity

data class CreateCollectBody(
    val box_self_type: Int,
    val start: Int,
    val length:Int
)
