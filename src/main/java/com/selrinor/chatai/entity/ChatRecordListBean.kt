/*
 * Parcelable page of chat records with an optional room id and paging counters.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRecordListBean(
    val data: List<ChatRecord>,
    val room_id: Int? = null,
    var start: Int = 0,
    val total: Int = 0,
) : Parcelable
