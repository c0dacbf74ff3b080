/*
 * Parcelable drawing option pairing a label and value with its diamond consumption.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureSheetBean(
    val content: String,
    val ali_value: Int,
    val diamond_consumption: Int,
) :
    DrawItemBean(), Parcelable {
}
