/*
 * Holds an image url with its width and height kept as strings, as a SocketBean subtype.
 */
package com.selrinor.chatai.entity

data class DrawSocketBean(val url: String, val image_width: String, val image_height: String) :
    SocketBean()
