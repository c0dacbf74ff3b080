/*
 * Pairs a start value with a length that defaults to 6 when only start is given.
 */
package com.ellerix.chatart.entity.old

data class ChatCollectBody(
    val start: Int,
    val length: Int = 6
){
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("ChatCollectBody(start=").append(start).append(", length=").append(length)
            .append(")")
        return sb.toString()
    }
}
