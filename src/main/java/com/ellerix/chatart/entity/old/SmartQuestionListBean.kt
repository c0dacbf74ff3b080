/*
 * Parcelable data holder for a list entry; every field has a default, so it can be built with no
 * arguments.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartQuestionListBean(
    val type: Int = 0,
    @DrawableRes val resId: Int = 0,
    val describe: String = "",
    val itemType: ItemType = ItemType.ChatList,
    val radiusOrientation: Int = 0
) : Parcelable
