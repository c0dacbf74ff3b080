/*
 * Parcelable style option with content text, an icon URL, an optional value and a mutable
 * selection flag.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleBean(val content: String,
                     val icon_url: String,
                     val ali_value:String = "",
                     var chooseState: Boolean = false
): Parcelable
