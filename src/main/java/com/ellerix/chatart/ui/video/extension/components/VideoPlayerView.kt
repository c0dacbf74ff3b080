/*
 * Plays a video without controls, muted and on repeat, loading it through VideoCache's media
 * source factory. A DisposableEffect ties the player to the lifecycle: it pauses on ON_PAUSE,
 * plays on ON_RESUME and is released when the effect is disposed.
 */
package com.ellerix.chatart.ui.video.extension.components

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ellerix.chatart.ui.video.tool.VideoCache

/**
 * A muted, looping video without controls (an introduction clip in a dialog); it pauses with the
 * screen and is released when it leaves the composition.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerView(modifier: Modifier = Modifier, url: String) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new player, with its source from the cache factory, is built only when the URL changes.
    val exoPlayer = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(VideoCache.getMediaSourceFactory(url).createMediaSource(MediaItem.fromUri(url)))
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
            playWhenReady = true
            prepare()
        }
    }
    // Keyed on the player as well as the lifecycle owner, so a new URL disposes the old effect and
    // releases the old player before the new player gets an observer.
    DisposableEffect(lifecycleOwner, exoPlayer) {
        bindVideoPlayerToLifecycle(lifecycleOwner, exoPlayer, this)
    }
    AndroidView(
        factory = { PlayerView(it).apply { useController = false } },
        modifier = modifier,
        update = { attachPlayer(exoPlayer, it) }
    )
}

fun bindVideoPlayerToLifecycle(
    lifecycleOwner: LifecycleOwner,
    exoPlayer: ExoPlayer,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val observer = LifecycleEventObserver { owner, event -> onLifecycleEvent(exoPlayer, owner, event) }
    lifecycleOwner.lifecycle.addObserver(observer)
    // The observer is removed before the player is released, so no lifecycle event can reach a
    // released player.
    return scope.onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
        exoPlayer.release()
    }
}

fun onLifecycleEvent(player: ExoPlayer, owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
        // Only pause and resume affect playback; every other lifecycle event is ignored.
        Lifecycle.Event.ON_PAUSE -> player.pause()
        Lifecycle.Event.ON_RESUME -> player.play()
        else -> {}
    }
}

@OptIn(UnstableApi::class)
fun attachPlayer(player: ExoPlayer, playerView: PlayerView) {
    // Called on every update pass, so the view always shows the player from the latest
    // composition.
    playerView.player = player
}
