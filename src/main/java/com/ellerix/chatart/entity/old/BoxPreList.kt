/*
 * Caches one BoxPreList per chat type in MMKV as a Parcelable; the key is a fixed prefix followed
 * by the chat type, so type 2 uses BOX_PRELIST_1912.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxPreList(
    @SerializedName("list")
    val createDesc: CreateDescBean
) : Parcelable {
    companion object {


        fun getBoxPreList(chatType: Int): BoxPreList? {
             return MMKVUtil.decodeParcelable("BOX_PRELIST_191${chatType}", BoxPreList::class.java)
        }

        fun setBoxPreList(chatType: Int, boxPreList: BoxPreList) {
            MMKVUtil.encodeParcelable("BOX_PRELIST_191${chatType}", boxPreList)
        }
    }

}
