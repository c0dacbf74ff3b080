/*
 * Parcelable through @Parcelize, and chooseState and value are mutable, defaulting to false and 0.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(val content: String, val ali_value: String? = "", var chooseState: Boolean = false, var value: Int = 0): Parcelable
