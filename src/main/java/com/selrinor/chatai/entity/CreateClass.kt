/*
 * Describes an entry by type and name, with an icon and optional colors; only collectValue can
 * change.
 */
package com.selrinor.chatai.entity

data class CreateClass(
    val type: Int,
    val name: String,
    var collectValue: Int = 0,
    val icon_src_v2: String = "",
    val match_colors: List<ColorBean>? = null
)
