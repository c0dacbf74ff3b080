/*
 * Stacks a video player and a Glide image in one full-size Box. The image covers the video until
 * the player's onStart callback clears a remembered flag. After that, the image leaves composition
 * and the video shows through.
 */
package com.ellerix.chatart.ui.video.compose

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.widget.view.GlideImageLoader

/**
 * 播放视频，显示image 占位
 */
@Composable
fun ExoPlayerImageComposable(
    videoUri: String,
    imageUri: String,
    isLoop: Boolean = true,
) {
    // Remembered so the flag survives recomposition; it starts true so the image is showing before
    // playback begins.
    val imageVisible = remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        ExoPlayerComposable(
            videoUri = videoUri,
            isLocal = false,
            onStart = { imageVisible.value = false })
        // Drawn after the player, so it sits on top; nothing sets the flag back to true.
        if (imageVisible.value) {
            GlideImageLoader(
                imageUrl = imageUri,
                modifier = Modifier.fillMaxSize(),
                thumbnailUrl = imageUri + Constant.thumbnailLastUrl,
                scaleType = ImageView.ScaleType.FIT_XY
            )//占位图片

        }

    }
}
