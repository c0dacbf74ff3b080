package com.ellerix.chatart.ui.video.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * 记住一个GIF播放数量限制器实例
 */
@Composable
fun rememberSimpleGifPlaybackLimiter(): SimpleGifPlaybackLimiter {
    // remember keeps one limiter across recompositions, so its playing count survives; it is lost
    // when this call leaves composition.
    return remember { SimpleGifPlaybackLimiter() }
}
