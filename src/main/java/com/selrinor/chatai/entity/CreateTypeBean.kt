/*
 * Holds one type entry; only num can change, starting at -1, and match_colors may be null.
 */
package com.selrinor.chatai.entity

data class CreateTypeBean (
    val id: Int,
    val type_name: String?,
    val parent_id: Int,
    val box_self_type: Int,
    var num: Int = -1,
    val icon_src_v2: String? = "",
    val match_colors: MutableList<ColorBean>? = null,
)
