/*
 * A SocketBean subtype carrying an image URL, with its width and height kept as strings.
 */
package com.ellerix.chatart.entity.old

data class DrawSocketBean(
    val url: String,
    val image_width: String,
    val image_height: String,
) : SocketBean()
