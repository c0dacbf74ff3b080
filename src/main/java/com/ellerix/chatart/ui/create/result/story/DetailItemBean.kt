/*
 * One detail entry, pairing a numeric id with its text content.
 */
package com.ellerix.chatart.ui.create.result.story

data class DetailItemBean(
    val id: Int,
    val content: String
)
