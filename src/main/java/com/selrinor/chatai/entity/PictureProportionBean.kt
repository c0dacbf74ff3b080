/*
 * Parcelable value holder for one option; only chooseState can change after construction, starting
 * false.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureProportionBean(
    val content: String,
    val ali_value: String = "",
    val icon_url: String,
    var chooseState: Boolean = false,
    val selected: Int = 0
) : Parcelable
