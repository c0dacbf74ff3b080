/*
 * Parcelable record of a title, type, content and an optional selected value.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateInfoBody(
    val title: String,
    val type: Int,
    val content: String,
    val selected: Int?,
) : Parcelable
