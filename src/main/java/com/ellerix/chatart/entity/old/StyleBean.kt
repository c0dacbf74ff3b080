/*
 * Parcelable style entry with text and icon URL; Ghibli names one style's content.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleBean(val content: String, val icon_url: String, val ali_value: String = "",val default: Int=0) :DrawItemBean(),
    Parcelable {
    companion object {
        const val Ghibli="Ghibli style"
    }
}
