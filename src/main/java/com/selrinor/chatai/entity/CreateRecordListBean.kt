/*
 * Wraps a mutable ChatRecord list; room_id defaults to null, total to zero.
 */
package com.selrinor.chatai.entity

data class CreateRecordListBean(
    val data: MutableList<ChatRecord>,
    val room_id: Int? = null,
    val total: Int = 0,
)
