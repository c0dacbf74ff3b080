/*
 * Holds one filter entry that Gson maps from JSON keys such as image_url and scene_id, and
 * converts it into a HalloweenStyleBean.FaceInfo.Info.
 */
package com.ellerix.chatart.ui.draw.halloween.bean

import com.google.gson.annotations.SerializedName

data class FilterBean(
    @SerializedName("image_url")
    val iconUrl: String,
    @SerializedName("scene_id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("ga_name")
    val pointAction: String = "",
    val point: Int,
    val config: StyleConfig
   )
{
    /**
     * Copies the fields in declaration order and passes an empty string as the fourth Info
     * argument.
     */
    fun toInfo() = HalloweenStyleBean.FaceInfo.Info(iconUrl , id , type , "" , pointAction , point , config)
}
