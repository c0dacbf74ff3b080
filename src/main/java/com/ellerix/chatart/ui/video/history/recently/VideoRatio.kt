/*
 * Holds a video's height and width as a pair of integers.
 */
package com.ellerix.chatart.ui.video.history.recently

data class VideoRatio(
    val height: Int,
    val width: Int
)
