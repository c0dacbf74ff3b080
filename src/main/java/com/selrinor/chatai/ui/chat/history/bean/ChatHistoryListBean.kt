/*
 * Holds history entries that Gson reads from the data key; the class extends AllResBean and is
 * Parcelable.
 */
package com.selrinor.chatai.ui.chat.history.bean

import android.os.Parcelable
import com.selrinor.chatai.entity.AllResBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatHistoryListBean(
	val data: List<ChatHistoryBean>
) : AllResBean(), Parcelable
