/*
 * Plays a video into the VideoView passed to initialize, from either a file path or an asset path
 * marked with an "assets:" prefix. play copies an asset once into the app's files directory,
 * points the view at the resulting path and registers listeners; these apply the config's loop,
 * mute and autoplay settings once the player is prepared and pass rendering start and errors to
 * the config's callbacks. pause, resume, stop and isPlaying act on the stored view and do nothing
 * without one. release clears all stored state, so initialize must run again before the next play.
 */
package com.ellerix.chatart.ui.chat.video

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.VideoView
import com.ellerix.chatart.databinding.ItemChatAnimateLayoutBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.core.ext.logd
import java.io.File
import java.io.FileOutputStream
import kotlin.io.copyTo

/**
 * VideoView-based implementation of VideoPlayer for XML Views.
 *
 * Provides video playback functionality using Android's native VideoView component.
 * Handles video preparation, looping, muting, and error handling
 * with configurable callbacks for lifecycle events.
 */
class VideoViewPlayer : VideoPlayer {
    private var videoView: VideoView? = null
    private var context: Context? = null
    private var currentConfig: VideoPlayConfig? = null

    /**
     * The copy is keyed by file name alone, so "a/demo.mp4" and "b/demo.mp4" both map to
     * filesDir/demo.mp4. Throws if initialize has not set a context; play catches that and reports
     * it through onError.
     */
    private fun copyAssetToInternalStorage(assetPath: String): String {
        val ctx = context ?: throw IllegalStateException("Context not initialized")

        // Extract just the filename (e.g., "demo.mp4" from "video/demo.mp4")
        val fileName = File(assetPath).name
        val file = File(ctx.filesDir, fileName)

        // If file already exists, reuse it (no need to copy again)
        if (file.exists()) {
            // An existing file is returned as it is, without comparing its content to the asset.
            return file.absolutePath
        }

        ctx.assets.open(assetPath).use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        return file.absolutePath
    }

    override fun initialize(context: Context, videoView: VideoView) {
        this.context = context
        this.videoView = videoView
    }

    override fun play(videoPath: String, config: VideoPlayConfig) {
        // Without a prior initialize, play returns silently and no callback fires.
        val view = videoView ?: return
        currentConfig = config

        try {
            // Handle assets: prefix using copy-to-internal-storage approach
            val actualPath = if (videoPath.startsWith("assets:")) {
                // For example, "assets:video/demo.mp4" gives "video/demo.mp4", since 7 is the
                // length of "assets:".
                val assetPath = videoPath.substring(7) // Remove "assets:" prefix
                copyAssetToInternalStorage(assetPath)
            } else {
                videoPath
            }

            view.setVideoPath(actualPath)
            logd("setOnPreparedListener", "VideoViewPlayer")
            // The listeners capture this call's config, so a later play replaces them with
            // listeners for its own config.
            view.setOnPreparedListener { mediaPlayer ->
                logd("OnPreparedListener", "VideoViewPlayer")

                setupMediaPlayer(mediaPlayer, config)
            }

            view.setOnErrorListener { _, what, extra ->
                val errorMsg = "Video error: what=$what, extra=$extra"
                Log.e(TAG, errorMsg)
                config.onError?.invoke(errorMsg)
                // Returning false leaves the VideoView free to apply its own error handling after
                // the callback.
                false
            }

            // When looping is requested, any completion that still arrives restarts playback from
            // the beginning.
            view.setOnCompletionListener { mediaPlayer ->
                if (config.isLooping) {
                    mediaPlayer.start()
                }
            }

            // onPrepared fires at the first rendered frame, not when the MediaPlayer is prepared.
            // Every branch returns true, so each info event counts as handled.
            view.setOnInfoListener { _, what, _ ->
                val isPlaying = when (what) {
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        logd("Video rendering started", TAG)
                        config.onPrepared?.invoke()
                        true
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        logd("Video buffering started", TAG)
                        true
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        logd("Video buffering ended", TAG)
                        true
                    }
                    else -> true
                }
                isPlaying
            }

        } catch (e: Exception) {
            val errorMsg = "Error playing video: ${e.message}"
            Log.e(TAG, errorMsg, e)
            config.onError?.invoke(errorMsg)
        }
    }

    /**
     * Runs once the player is prepared. Volume (0, 0) silences both channels; when not muted, the
     * volume is left unchanged. Without autoPlay, the video stays prepared until resume starts it.
     */
    private fun setupMediaPlayer(mediaPlayer: MediaPlayer, config: VideoPlayConfig) {
        mediaPlayer.isLooping = config.isLooping
        if (config.isMuted) {
            mediaPlayer.setVolume(0f, 0f)
        }
        if (config.autoPlay) {
            mediaPlayer.start()
        }
    }

    override fun pause() {
        videoView?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    override fun resume() {
        videoView?.let {
            // Also starts a video that has never played, which is how a config with autoPlay false
            // gets started.
            if (!it.isPlaying) {
                it.start()
            }
        }
    }

    override fun stop() {
        videoView?.let {
            if (it.isPlaying) {
                // Only a playing video is stopped; a paused one stays loaded in the view.
                it.stopPlayback()
            }
        }
    }

    override fun release() {
        // Unlike stop, this stops playback whether or not the video is playing.
        videoView?.stopPlayback()
        videoView = null
        context = null
        currentConfig = null
    }

    override fun isPlaying(): Boolean = videoView?.isPlaying ?: false

    fun initNanoBananaVideo(
        context: Context,
        bind: ItemChatAnimateLayoutBinding,
    ) {
        // The layout holds the video in a container; the player draws into a VideoView placed in it.
        val nanoBananaVideoView = bind.chatNanoBananaVideoView as? VideoView
            ?: VideoView(context).also { bind.chatNanoBananaVideoView.addView(it) }
        // The animate layout and the video swap visibility here; onError swaps them back, and
        // onPrepared hides the placeholder image once the first frame renders.
        val animateLayout = bind.chatAnimateLayout
        animateLayout.hideView()
        nanoBananaVideoView.showView()
        // Initialize with VideoView
        this.initialize(context, nanoBananaVideoView)

        // Configure playback
        val config = VideoPlayConfig(
            isLooping = true,
            isMuted = true,
            autoPlay = true,
            onPrepared = {
                logd("Nano banana video prepared and started", TAG)
                bind.chatNanoBananaVideoImage.hideView()
            },
            onError = { errorMsg ->
                Log.e(TAG, "Failed to load nano_banana.mp4: $errorMsg")
                // Fallback: show the animate layout again if the video fails
                animateLayout.visibility = View.VISIBLE
                nanoBananaVideoView.visibility = View.GONE
            }
        )

        // Start playback using unified API
        this.play("assets:video/nano_banana.mp4", config)
    }

    companion object {
        private const val TAG = "VideoViewPlayer"
    }
}
