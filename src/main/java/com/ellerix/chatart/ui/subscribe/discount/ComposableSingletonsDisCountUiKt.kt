/*
 * Holds one reusable composable that draws the discount image at fixed size, scaled with
 * FillBounds so it stretches to fill 524 dp of height across the full width, whatever the
 * drawable's own aspect ratio.
 */
package com.ellerix.chatart.ui.subscribe.discount

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ellerix.chatart.R

/**
 * As a Kotlin object, this lambda is created once and shared by every caller. Its null
 * contentDescription leaves the image out of accessibility services.
 */
object ComposableSingletonsDisCountUiKt {
  // Full-width discount banner shown as the content of an AnimatedVisibility block.
  internal val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(painterResource(R.drawable.img_dis_count), contentDescription =
        null, modifier = Modifier.fillMaxWidth().height(524.dp), contentScale =
        ContentScale.FillBounds)
  }
}
