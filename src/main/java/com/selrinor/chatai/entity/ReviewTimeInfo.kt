/*
 * Parcelable holder of three boolean flags, all false by default, plus a defaulted text.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewTimeInfo(
    val isFirstShow: Boolean = false,
    val isTwoShow: Boolean = false,
    val isThreeShow: Boolean = false,
    val text: String = "备注"
) : Parcelable
