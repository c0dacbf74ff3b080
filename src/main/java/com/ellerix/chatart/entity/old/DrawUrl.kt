/*
 * Pairs an image URL with its thumbnail URL, both as plain strings.
 */
package com.ellerix.chatart.entity.old

data class DrawUrl(
    val url: String,
    val thumbnail_url: String
)
