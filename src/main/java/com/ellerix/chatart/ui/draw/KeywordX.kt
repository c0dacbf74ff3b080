/*
 * Parcelable keyword pairing an integer id with a display title.
 */
package com.ellerix.chatart.ui.draw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordX(
    val id: Int,
    val title: String
) : Parcelable
