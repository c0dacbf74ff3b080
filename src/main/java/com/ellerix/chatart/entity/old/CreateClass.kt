/*
 * Creatable class entry with a name, intro, icons and optional colours.
 */
package com.ellerix.chatart.entity.old

data class CreateClass(
        val id: Int,
        val type: Int,
        val name: String,
        val intro: String,
        var collectValue: Int=0,
        val icon_src: String? = "",
        val icon_src_v2:String="",
        val match_colors:List<ColorBean>?=null,
        val specialTextStatus:Int
) {
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it.
     */
    var isCollect: Boolean = false
}
