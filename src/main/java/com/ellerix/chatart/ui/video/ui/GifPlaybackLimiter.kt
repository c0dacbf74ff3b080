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

/**
 * Lets at most [maxPlaying] GIFs play at once; a player asks for a slot before it starts and gives
 * it back when it leaves the centre of the screen.
 */
class SimpleGifPlaybackLimiter(private val maxPlaying: Int = 3) {
    private val playing = mutableSetOf<String>()

    @Synchronized
    fun tryStartPlaying(url: String): Boolean {
        if (url in playing) return true
        if (playing.size >= maxPlaying) return false
        playing.add(url)
        return true
    }

    @Synchronized
    fun stopPlaying(url: String) {
        playing.remove(url)
    }
}
