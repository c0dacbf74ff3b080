/*
 * Holds a height and width pair that is compared by value as a data class.
 */
package com.ellerix.chatart.ui.collect.video

data class VideoRatio(
    val height: Int,
    val width: Int
)
