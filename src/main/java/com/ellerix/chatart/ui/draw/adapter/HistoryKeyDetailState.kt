/*
 * Parcelable, Gson-mapped history keyword entry; isSame compares only content, ignoring aliValue
 * and value.
 */
package com.ellerix.chatart.ui.draw.adapter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.old.DrawItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryKeyDetailState(
        val content:String,
        @SerializedName("ali_value")
        val aliValue:String="",
        var value:Int =0
): DrawItemBean(),Parcelable{

       /**
        * Two entries with equal text but different value counts still match.
        */
       fun isSame(content: String):Boolean{
                return content==this.content
        }
}
