/*
 * Singleton type tags that are Parcelable, so a tag can go into a Bundle or Intent.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class ItemType : Parcelable {
    object ChatList : ItemType()
    object HeaderTitle : ItemType()
    object HeaderHiHelp : ItemType()
    object HeaderSubList : ItemType()
    object HeaderLoadMore : ItemType()
}
