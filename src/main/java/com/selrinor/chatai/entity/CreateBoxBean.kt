/*
 * Holds a box category: its type number, optional subtypes, name and icon source.
 */
package com.selrinor.chatai.entity

data class CreateBoxBean(
    val box_type: Int,
    val box_self_type: List<CreateTypeBean>? = null,
    val type_name: String="",
    val icon_src: String?=""
)
