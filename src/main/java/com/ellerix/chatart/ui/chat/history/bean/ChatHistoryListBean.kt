/*
 * Parcelable response that adds a list of history entries to AllResBean.
 */
package com.ellerix.chatart.ui.chat.history.bean

import com.ellerix.chatart.entity.AllResBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatHistoryListBean(
    val data: List<ChatHistoryBean>
) : AllResBean()
