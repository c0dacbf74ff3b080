/*
 * Holds one description row: text, drawable id and an optional image path.
 */
package com.ellerix.chatart.dialog

data class DescContent(
    val desc: String,
    val imageId: Int,
    val imagePath: String = ""
)
