package com.ellerix.chatart.ui.chat.video

import android.content.Context
import android.widget.VideoView

/**
 * Video player interface for unified video playback control.
 *
 * Provides a consistent API for video playback operations including playback control,
 * lifecycle management, and configuration.
 */
interface VideoPlayer {
    /**
     * Prepares the player with the given context and video view.
     *
     * Must be called before any playback operations. Can be called again
     * to switch to a different video view if needed.
     *
     * @param context Android context for resource access
     * @param videoView Target VideoView to render the video
     */
    fun initialize(context: Context, videoView: VideoView)

    /**
     * Starts video playback with the specified video path and configuration.
     *
     * @param videoPath Video file path, or an asset path using the "assets:" prefix (e.g., "assets:video/demo.mp4")
     * @param config Playback configuration including loop, mute, and callbacks
     */
    fun play(videoPath: String, config: VideoPlayConfig)

    /**
     * Pauses the currently playing video.
     *
     * Does nothing if video is not playing or not initialized.
     */
    fun pause()

    /**
     * Resumes paused video playback.
     *
     * Does nothing if video is already playing or not initialized.
     */
    fun resume()

    /**
     * Stops video playback if it is playing.
     *
     * Does not release the VideoView reference.
     */
    fun stop()

    /**
     * Releases all resources including VideoView reference.
     *
     * Call this when the player is no longer needed.
     */
    fun release()

    /**
     * Checks if video is currently playing.
     *
     * @return true if video is playing, false otherwise
     */
    fun isPlaying(): Boolean
}
