/*
 * Describes a Gson-parsed payload whose "list" array holds rule entries, each carrying an integer
 * coast plus icon, title and unit strings.
 */
package com.ellerix.chatart.ui.setting.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DiamondDeductionRulesBean(
    @SerializedName("list")
    val  list:List<Item>
    ){

    @Keep
    data class Item(
        @SerializedName("coast")
        val coast:Int,
        @SerializedName("icon")
        val icon:String,
        @SerializedName("title")
        val title:String,
        @SerializedName("unit")
        val unit:String)
}
