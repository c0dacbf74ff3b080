/*
 * toChatRecord integer-divides tiem by 1000, so 1700000000999 becomes 1700000000.
 */
package com.selrinor.chatai.entity

data class Chat(val type: Int, var content: String, val tiem: Long) {
    fun toChatRecord(): ChatRecord = ChatRecord(0, "$type", "0", 0, content, tiem / 1000)
}
