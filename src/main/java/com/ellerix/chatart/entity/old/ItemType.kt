/*
 * Marks list item kinds as singleton subclasses of an open Parcelable base, so each kind can be
 * matched by identity and passed in bundles.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class ItemType : Parcelable {

    object HeaderTitle : ItemType() {
    }



    object HeaderHiHelp : ItemType() {
    }

    object HeaderSubList : ItemType() {
    }

    object HeaderAssistCall : ItemType() {
    }




    object ChatList : ItemType()

    object HeaderAnimate : ItemType() {
    }

    object HeaderLoadMore : ItemType() {
    }

}
