/*
 * Bundles ChatRecord items with an optional room_id, a changeable start, a total and an optional
 * search state.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRecordListBean(
    val data: MutableList<ChatRecord>,
    val room_id: Int? = null,
    var start:Int = 0,
    val total:Int = 0,
    var roomRow: ChatRecord.SearchState? = null
) : Parcelable {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ChatRecordListBean(data=").append(data).append(", room_id=")
            .append(room_id).append(", start=").append(start).append(", total=")
            .append(total).append(", roomRow=").append(roomRow).append(")")
        return sb.toString()
    }


}
