/*
 * Parcelable data holder with two integer fields; chooseState is mutable and starts false.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureSheetBean(
    val content: String,
    val ali_value: Int,
    val diamond_consumption: Int,
    var chooseState: Boolean = false
) : Parcelable
