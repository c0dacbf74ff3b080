/*
 * Chat records with an optional room id; total defaults to zero.
 */
package com.ellerix.chatart.entity.old

data class CreateRecordListBean(
    val data: List<ChatRecord>,
    val room_id: Int? = null,
    val total: Int = 0,
)
