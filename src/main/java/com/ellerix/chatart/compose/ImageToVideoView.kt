/*
 * Shows the image-to-video icon, which reports its on-screen bounds and opens video creation for
 * one image when tapped. Layout callbacks hand the icon's window rectangle to an optional
 * listener. A tap first runs the caller's callback, then starts the creation activity with the
 * given image path.
 */
package com.ellerix.chatart.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.google.firebase.annotations.PreviewApi
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.create.CreateVideoActivity

@PreviewApi
@Composable
fun ImageToVideoView(imagePath: String, onBoundsChanged: ((Rect) -> Unit)? = null,onClick: () -> Unit) {
    val context: Context = LocalContext.current
    // Fires after each layout pass that places this node, so the listener can receive the same
    // bounds many times.
    val modifier = Modifier.onGloballyPositioned { coordinates ->
        val position = coordinates.positionInWindow()
        val size = coordinates.size
        // Bounds are in window pixels. For example, position (10, 20) and size 100x50 gives
        // Rect(10, 20, 110, 70).
        val rect = Rect(
            position.x,
            position.y,
            position.x + size.width,
            position.y + size.height
        )
        onBoundsChanged?.invoke(rect)
    }.noRippleClickable {
        onClick()
        // The activity takes a list, and this wraps the single path in a one-item list. The start
        // comes after onClick, so the caller's callback has already finished.
        CreateVideoActivity.startImages(context, listOf(imagePath))
    }
    Box(modifier = modifier,contentAlignment = Alignment.TopCenter) {
        Image(painter = painterResource(id = R.drawable.ic_image_to_video), contentDescription = "image to video", modifier = Modifier)
    }
}
