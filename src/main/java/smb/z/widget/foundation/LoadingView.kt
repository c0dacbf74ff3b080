/*
 * Draws two full-screen loading overlays in Compose. Each returns early and emits nothing when
 * show is false. The default modifier fills the available size and adds an empty click handler, so
 * touches are consumed instead of reaching the content underneath. A caller who passes their own
 * modifier loses that click blocking unless they add it again. LoadingView shows a Material
 * circular indicator, while LoadingAnimateView spins an image inside a dark rounded card with a
 * text label.
 */
package smb.z.widget.foundation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import smb.z.widget.R
import smb.z.widget.theme.ShortVideoTheme
import smb.z.widget.theme.primaryColor

/**
 * 视频加载动画
 *
 */
@AppPreviews
@Composable
fun LoadingView(
    show: Boolean = true,
    modifier: Modifier = Modifier
        .fillMaxSize()
        .clickable {
            //  防止点击穿透
        },
) {
    // Returning before the Box means nothing is laid out at all, so the overlay no longer blocks
    // touches.
    if (!show) return
    //  内部保护
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // The track colour is a translucent grey, so the unfilled part of the ring stays faintly
        // visible over any background.
        CircularProgressIndicator(modifier = Modifier.background(Color.Transparent), color = primaryColor, trackColor = Color(0x4DCCCCCC))
    }
}

/**
 * 点击加载动画
 */
@AppPreviews
@Composable
fun LoadingAnimateView(
    show: Boolean = true,
    modifier: Modifier = Modifier
        .fillMaxSize()
        .clickable {
            //  防止点击穿透
        },
) {
    // The early return also skips creating the transition, so the rotation restarts from 0 each
    // time show becomes true again.
    if (!show) return
    //  动画时间
    val inFiniteTransition = rememberInfiniteTransition()
    // The angle goes linearly from 0 to 360 over 1300 ms, so at 650 ms it is 180. Restart jumps
    // from 360 back to 0, which is the same visual angle, so the loop has no visible seam.
    val rotate by inFiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1300,
                delayMillis = 0,
                easing = LinearEasing
            ),
            RepeatMode.Restart
        )
    )
    //  内部保护
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // One value drives both the 12dp corner radius and the 12dp gap above the text, so
        // changing it changes both.
        val radius = 12f
        Column(
            modifier = Modifier
                .size(114.dp)
                .background(Color(0xFF292929), RoundedCornerShape(radius.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading rotate inside the graphicsLayer block applies each new frame's angle at the
            // draw stage. Because the layer comes before size, the 36dp image turns about its own
            // centre.
            Image(
                painter = painterResource(id = R.mipmap.body_loading),
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer {
                        //  执行旋转动画
                        rotationZ = rotate
                    }
                    .size(36.dp)
            )
            Text(
                text = stringResource(id = R.string.text_loading),
                modifier = Modifier.padding(top = radius.dp),
                color = Color(0xCCFFFFFF),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The preview wraps an empty theme body, so it renders nothing from this file.
 */
@Preview(showBackground = true)
@Composable
fun LoadingViewPreview() {
    ShortVideoTheme() {

    }
}
