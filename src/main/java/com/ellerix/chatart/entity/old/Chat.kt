/*
 * Holds one chat message with a numeric type, editable text and a millisecond timestamp, and
 * converts it into a ChatRecord.
 */
package com.ellerix.chatart.entity.old

data class Chat(
    val type:Int,
    var content:String,
    val tiem:Long,
){
    /**
     * Integer division truncates, so a tiem of 1500 gives 1; type 3 becomes the string "3".
     */
    fun toChatRecord(): ChatRecord {
        // tiem is in milliseconds; the record stores seconds
        return ChatRecord(0, type.toString(), "0", 0, content, tiem / 1000)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Chat(type=").append(type).append(", content=").append(content)
            .append(", tiem=").append(tiem).append(")")
        return sb.toString()
    }
}
