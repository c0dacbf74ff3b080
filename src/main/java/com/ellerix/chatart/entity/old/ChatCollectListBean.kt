/*
 * Wraps ChatRecord items with a total that is stored on its own, so it need not equal data.size.
 */
package com.ellerix.chatart.entity.old

data class ChatCollectListBean(
    val data: MutableList<ChatRecord>,
    val total: Int
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ChatCollectListBean(data=").append(data)
            .append(", total=").append(total).append(")")
        return sb.toString()
    }
}
