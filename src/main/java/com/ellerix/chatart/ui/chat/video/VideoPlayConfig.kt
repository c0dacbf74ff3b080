package com.ellerix.chatart.ui.chat.video

/**
 * Configuration for video playback.
 *
 * @param isLooping Whether video should loop continuously (default: true)
 * @param isMuted Whether video audio should be muted (default: true)
 * @param autoPlay Whether video should start playing automatically (default: true)
 * @param onPrepared Callback invoked when video rendering has started
 * @param onError Callback invoked when video playback encounters an error, provides error message
 */
data class VideoPlayConfig(
    val isLooping: Boolean = true,
    val isMuted: Boolean = true,
    val autoPlay: Boolean = true,
    val onPrepared: (() -> Unit)? = null,
    val onError: ((String) -> Unit)? = null
)
