/*
 * Parcelable list-item data with every field defaulted to zero or the ChatList item type.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartQuestionListBean(
    val type: Int = 0,
    @DrawableRes val resId: Int = 0,
    val describe: Int = 0,
    val itemType: ItemType = ItemType.ChatList,
    val radiusOrientation: Int = 0,
) : Parcelable
