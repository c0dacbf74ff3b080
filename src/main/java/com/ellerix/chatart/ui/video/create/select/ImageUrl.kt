/*
 * Wraps a single image URL string in a data class.
 */
package com.ellerix.chatart.ui.video.create.select

data class ImageUrl (val url: String) {
}
