/*
 * Ties the ExoPlayer to a lifecycle: it prepares on resume, stops on pause and releases on
 * destroy, and ignores all other events.
 */
package com.ellerix.chatart.ui.video.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class VideoBannerLifecycleObserver(
    private val exoPlayer: ExoPlayer
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Since ON_PAUSE only stops the player, the next ON_RESUME can prepare the same player
            // again.
            Lifecycle.Event.ON_RESUME -> exoPlayer.prepare()
            Lifecycle.Event.ON_PAUSE -> exoPlayer.stop()
            Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
            else -> {
            }
        }
    }
}
