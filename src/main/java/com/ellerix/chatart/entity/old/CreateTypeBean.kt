/*
 * Type entry data class; Gson maps its special_text_status key to specialTextStatus.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

data class CreateTypeBean(val id: Int, val type_name: String?, val parent_id: Int,
                          val box_self_type: Int, var num: Int = -1, val intro:String?=null, val icon_src: String? = "", val icon_src_v2: String? = "",
                          val match_colors:List<ColorBean>? = null, @SerializedName("special_text_status")val specialTextStatus: Int) {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var isCollect = false
}
