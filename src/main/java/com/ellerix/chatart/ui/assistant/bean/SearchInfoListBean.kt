/*
 * Groups search entries under a named heading; icon, id and type have constructor defaults.
 */
package com.ellerix.chatart.ui.assistant.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInfoListBean(
    val name: String,
    val icon: String = "",
    val id: Int = 0,
    val type: Int = 0,
    val info: List<SearchInfoBean>,
) : Parcelable
