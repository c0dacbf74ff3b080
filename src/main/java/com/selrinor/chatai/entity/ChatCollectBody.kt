/*
 * Holds a start position and a length, which is 6 when the caller leaves it out.
 */
package com.selrinor.chatai.entity

data class ChatCollectBody(
    val start:Int,
    val length:Int = 6
)
