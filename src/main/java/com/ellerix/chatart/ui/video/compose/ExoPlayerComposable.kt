/*
 * Three composables embed a muted, looping ExoPlayer in Compose through an AndroidView that hosts
 * a PlayerView with its controls hidden. Each one creates the player in remember and gives it a
 * media source. A DisposableEffect ties play and pause to the host lifecycle and releases the
 * player when the effect is disposed. The first two take an isLocal flag, a resize mode and an
 * onStart callback that runs on STATE_READY. The one-argument overload always loads through
 * VideoCache and uses zoom mode.
 */
package com.ellerix.chatart.ui.video.compose

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.ellerix.chatart.ui.video.tool.VideoCache
import com.ellerix.core.ext.logd

/**
 * Log tag that ExoPlayerComposable1 passes to logd.
 */
private val TAG = "ExoPlayerComposable"

@OptIn(UnstableApi::class)
@Composable
fun ExoPlayerComposable(
    videoUri: String,
    // 视频文件是否在本地，true 本地、false 远程文件
    isLocal: Boolean = true,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    onStart: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the PlayerView once the AndroidView factory has run. It is null before that and after
    // disposal, and in those cases the size listener does nothing.
    val playerViewRef = remember { mutableStateOf<PlayerView?>(null) }
    // remember has no key, so the same player is kept while the composable stays in composition,
    // and a new videoUri reuses it. Volume 0 mutes it and REPEAT_MODE_ONE loops the single item.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    // 设置 ExoPlayer 的媒体源并开始播放
    LaunchedEffect(videoUri) {
        val mediaItem = MediaItem.fromUri(videoUri)
        // isLocal chooses the data path. Local files go through a plain ProgressiveMediaSource
        // over DefaultDataSource. Remote URIs go through the factory that VideoCache returns for
        // that URI.
        val mediaSourceFactory = if (isLocal) {
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context)).createMediaSource(mediaItem)
        } else {
            // 远程播放需要支持缓存和按需缓存 ProgressiveMediaSource
            VideoCache.getMediaSourceFactory(
                videoUri,
            ).createMediaSource(mediaItem)
        }
        // The effect is keyed on videoUri, so a new URI swaps the source and prepares again.
        // Setting playWhenReady starts playback as soon as the player has buffered.
        exoPlayer.setMediaSource(mediaSourceFactory)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    // Keyed on the player and the lifecycle owner, so the listener and the observer are added once
    // for each pair and removed together in onDispose.
    DisposableEffect(exoPlayer, lifecycleOwner) {

        // 添加一个监听器, 在视频开始播放时调用onStart回调
        val playerListener = object : Player.Listener {
            // Player的状态发生变化时回调
            override fun onPlaybackStateChanged(playbackState: Int) {
                // STATE_READY can be reached again, for example after rebuffering or after a new
                // videoUri, so onStart may run more than once.
                if (playbackState == Player.STATE_READY) {
                    // 视频准备就绪，可以开始播放
                    // 调用onStart回调
                    onStart?.invoke()
                }
            }

            // 当视频尺寸发生更改时回调此方法
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Posting the call defers relayout to the view's message queue, so PlayerView
                // measures itself again with the new video dimensions.
                playerViewRef.value?.let { view ->
                    view.post {
                        view.requestLayout()
                        view.invalidate()
                    }
                }
            }
        }
        exoPlayer.addListener(playerListener)

        // 监听生命周期变化
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Play and pause follow the host lifecycle, so the video stops when the screen
                // leaves the foreground and resumes when it returns.
                Lifecycle.Event.ON_RESUME -> {
                    exoPlayer.play()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    exoPlayer.pause()
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The listener and the observer are removed before release, so no callback reaches a
        // released player.
        onDispose {
            // 清理监听器
            exoPlayer.removeListener(playerListener)
            lifecycleOwner.lifecycle.removeObserver(observer)
            playerViewRef.value = null
            exoPlayer.release()
        }

    }

    // 创建 PlayerView 并设置 Player
    AndroidView(
        factory = { ctx ->
            // 创建 PlayerView 并设置 Player
            val view = PlayerView(ctx).apply {
                this.player = exoPlayer
                this.setResizeMode(resizeMode)
                // With the controller turned off, the view shows only the video and no playback
                // controls.
                this.useController = false
            }
            playerViewRef.value = view
            view
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            // 当 resizeMode 变化时更新
            view.setResizeMode(resizeMode)
        }
    )
}


/**
 * Same parameters as the first version. No view reference is kept, and relayout on a size change
 * is handled by a listener that the view factory adds.
 */
@OptIn(UnstableApi::class)
@Composable
fun ExoPlayerComposable1(
    videoUri: String,
    // 视频文件是否在本地，true 本地、false 远程文件
    isLocal: Boolean = true,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    onStart: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    // 设置 ExoPlayer 的媒体源并开始播放
    LaunchedEffect(videoUri) {
        if (isLocal) {
            val mediaItem = MediaItem.fromUri(videoUri)
            val mediaSourceFactory =
                ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context)).createMediaSource(mediaItem)
            exoPlayer.setMediaSource(mediaSourceFactory)
        } else {
            // 远程播放需要支持缓存和按需缓存 ProgressiveMediaSource
            val mediaItem = MediaItem.fromUri(videoUri)
            val mediaSourceFactory = VideoCache.getMediaSourceFactory(
                videoUri
            ).createMediaSource(mediaItem)
            exoPlayer.setMediaSource(mediaSourceFactory)
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    // Keyed only on the lifecycle owner, so the listener and the observer are registered once for
    // each owner.
    DisposableEffect(lifecycleOwner) {
        // 添加一个监听器, 在视频开始播放时调用onStart回调
        val listener = object : Player.Listener {
            // Player的状态发生变化时回调
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Logs every playback state change, not only STATE_READY.
                logd("ExoPlayerComposable onPlaybackStateChanged", TAG)
                if (playbackState == Player.STATE_READY) {
                    // 视频准备就绪，可以开始播放
                    // 调用onStart回调
                    onStart?.invoke()
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
            }
        }
        exoPlayer.addListener(listener)

        // 监听生命周期变化
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    exoPlayer.play()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    exoPlayer.pause()
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // 清理监听器
            logd("ExoPlayerComposable onDispose", TAG)
            exoPlayer.removeListener(listener)
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // 创建 PlayerView 并设置 Player
    AndroidView(
        factory = { ctx ->
            // 创建 PlayerView 并设置 Player
            PlayerView(ctx).apply {
                this.player = exoPlayer
                this.setResizeMode(resizeMode)
                this.useController = false
                // 视频尺寸变化时重新布局
                exoPlayer.addListener(object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        post {
                            requestLayout()
                            invalidate()
                        }
                    }
                })
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            // 当 resizeMode 变化时更新
            view.setResizeMode(resizeMode)
        }
    )
}


/**
 * Takes only a URI. It always loads through VideoCache, uses zoom resize mode and has no onStart
 * callback.
 */
@OptIn(UnstableApi::class)
@Composable
fun ExoPlayerComposable(videoUri: String) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // 1. 创建 ExoPlayer 实例
    val player = remember(videoUri) {
        ExoPlayer.Builder(context).build().apply {
            val mediaItem = MediaItem.fromUri(videoUri)
            val mediaSourceFactory =
                VideoCache.getMediaSourceFactory(videoUri).createMediaSource(mediaItem)
            setMediaSource(mediaSourceFactory)
            prepare()
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    // 2. 管理 Player 生命周期
    DisposableEffect(player, lifecycleOwner) {
        // 创建 Lifecycle Observer
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // playWhenReady is never set here, so this call is what starts playback. Adding
                // the observer to a lifecycle that is already resumed delivers ON_RESUME at once.
                Lifecycle.Event.ON_RESUME -> {
                    player.play()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    player.pause()
                }

                // The player is released here on ON_DESTROY, and also in onDispose below when
                // the composable leaves or the player changes.
                Lifecycle.Event.ON_DESTROY -> {
                    player.release()
                }

                else -> Unit
            }
        }

        // 添加到 Lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // 清理：移除观察者
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }

    // When a new videoUri produces a new player, update binds that player to the existing view
    // without creating a new PlayerView.
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                this.player = player
                // ZOOM fills the whole view and crops any video whose aspect ratio differs from
                // the view's.
                this.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                this.useController = false
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            view.player = player
        }
    )

}
