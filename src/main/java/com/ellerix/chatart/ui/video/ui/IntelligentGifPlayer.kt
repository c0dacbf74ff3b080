/*
 * Shows a still thumbnail until the box sits near the vertical middle of its parent, then switches
 * to the animated GIF. IntelligentGifPlayer checks its position on each layout pass and waits 300
 * ms after entering a 300 dp central band. It then asks the optional limiter for a slot, and gives
 * the slot back when it leaves the band or the composition. SimpleIntelligentGifPlayer picks its
 * source only from the caller's isVisible flag.
 */
package com.ellerix.chatart.ui.video.ui

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.widget.image.GifImage
import app.widget.image.StaticImageLoad
import com.ellerix.chatart.global.Constant
import kotlinx.coroutines.delay

/**
 * 智能GIF播放器
 * 处于中心区域时播放GIF，否则显示缩略图
 */
@Composable
fun IntelligentGifPlayer(
    gifUrl: String,
    thumbnailUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    onVisibilityChanged: (Boolean) -> Unit = {},
    playbackLimiter: SimpleGifPlaybackLimiter? = null
) {
    // Becomes true only after the delay and a granted slot, so it also marks whether a limiter
    // slot is held.
    var shouldPlayGif by remember { mutableStateOf(false) }
    var isInCenterArea by remember { mutableStateOf(false) }
    
    val density = LocalDensity.current

    // 根据布局位置检测是否处于中心区域
    val centerDetectionModifier = Modifier
        .onGloballyPositioned { coordinates ->
            val itemHeight = coordinates.parentLayoutCoordinates?.size?.height?.toFloat()
                ?: coordinates.size.height.toFloat()
            val itemTop = coordinates.positionInParent().y
            val height = coordinates.size.height.toFloat()
            val centerAreaHeight = with(density) { 300.dp.toPx() }
            val centerY = itemHeight / 2
            val halfCenterArea = centerAreaHeight / 2
            // Kept so the callback fires only on a change, not on every layout pass.
            val wasInCenterArea = isInCenterArea
            // Overlap test against a band centred on the parent's middle; e.g. a 2000 px parent
            // with a 900 px band gives 550..1450, so an item with top 1400 and height 600 counts
            // as central.
            isInCenterArea = itemTop < centerY + halfCenterArea && itemTop + height > centerY - halfCenterArea
            if (wasInCenterArea != isInCenterArea) {
                onVisibilityChanged(isInCenterArea)
            }
        }
    
    // 中心区域检测 - 延迟300ms确认
    LaunchedEffect(isInCenterArea) {
        if (isInCenterArea) {
            // Leaving the band within 300 ms cancels this effect before any slot request, and a
            // refused request leaves the thumbnail shown until the item leaves and re-enters.
            delay(300L)
            // 检查播放限制
            if (playbackLimiter?.tryStartPlaying(gifUrl) ?: true) {
                shouldPlayGif = true
            }
        } else {
            // Release only when a slot was taken, so a refused request never frees another
            // player's slot.
            if (shouldPlayGif) {
                playbackLimiter?.stopPlaying(gifUrl)
            }
            shouldPlayGif = false
        }
    }
    
    DisposableEffect(gifUrl, playbackLimiter) {
        // Frees the slot when the player leaves composition or its url or limiter key changes,
        // reading the flag's value at that moment.
        onDispose {
            if (shouldPlayGif) {
                playbackLimiter?.stopPlaying(gifUrl)
            }
        }
    }

    Box(
        modifier = modifier.then(centerDetectionModifier),
        contentAlignment = Alignment.Center
    ) {
        if (shouldPlayGif) {
            GifImage(
                url = gifUrl, 
                modifier = Modifier.fillMaxSize(),
                scale = contentScale,
                thumbnailUrl = thumbnailUrl
            )
        } else {
            StaticImageLoad(
                url = thumbnailUrl,
                modifier = Modifier.fillMaxSize(),
                scale = contentScale,
            )
        }
    }
}

/**
 * 简化版本的智能GIF播放器
 * 可见时播放GIF，否则加载缩略图
 */
@Composable
fun SimpleIntelligentGifPlayer(
    gifUrl: String,
    thumbnail: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    isVisible: Boolean = false
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Log.d("VideoFragment", "play item：isVisible: $isVisible")
        if (isVisible) {
            GifImage(
                gifUrl,
                modifier = Modifier.fillMaxSize(),
                scale = contentScale,
                thumbnailUrl = thumbnail + Constant.thumbnailLastUrl
            )
        } else {
            // Both branches animate through GifImage; when not visible it loads the thumbnail url
            // itself instead of the GIF.
            GifImage(
                thumbnail,
                modifier = Modifier.fillMaxSize(),
                scale = contentScale,
                thumbnailUrl = thumbnail + Constant.thumbnailLastUrl
            )
        }
    }
}
