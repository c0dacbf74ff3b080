/*
 * Shows a one-time guide over the chat: a small white diamond pointer and a rounded bubble with an
 * image and tip text, placed just below and right of the given rectangle. Tapping anywhere records
 * a persisted flag and calls onClose. Once that flag is stored, later compositions return before
 * drawing anything.
 */
package com.ellerix.chatart.ui.chat.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.utils.MMKVUtil
import smb.z.widget.theme.whiteColor

/**
 * MMKV key for the dismissal flag, shared by the writer and the reader at the bottom of this file.
 */
private const val CHAT_IMAGE_TO_VIDEO_MASK = "CHAT_IMAGE_TO_VIDEO_MASK"

@Composable
fun ChatImageToVideoMask(enabled: Boolean, holeRect: Rect, onClose: () -> Unit) {
    // isShowMask becomes true only after alreadyShowMask has run, so the guide shows until its
    // first dismissal.
    if (!enabled || isShowMask()) return
    val density = LocalDensity.current
    // Converts to px, adds the rectangle edge (already in px), then converts back. For example, at
    // density 2 with holeRect.bottom = 300px: 12px + 300px = 312px, which becomes 156.dp.
    val sTop = with(density) {
        (6.dp.toPx() + holeRect.bottom).toDp()
    }

    // Likewise, holeRect.left = 40px at density 2 gives 32px + 40px = 72px, or 36.dp of horizontal
    // pointer offset.
    val sStart = with(density) {
        (16.dp.toPx() + holeRect.left).toDp()
    }
    val maskColor = Color.Black.copy(alpha = 0f)
    // The full-screen clickable box takes every tap. The flag is saved before onClose, so any
    // recomposition afterwards returns early.
    Box(
        Modifier
            .fillMaxSize()
            .noRippleClickable {
                alreadyShowMask()
                onClose()
            },
    ) {
        // The canvas fills the screen with maskColor inside an offscreen compositing layer.
        Canvas(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            drawRect(maskColor)
        }
        TextFloat(sTop, sStart)
    }
}


@Composable
private fun BoxScope.TextFloat(sTop: Dp, sStart: Dp) {
    Box(
        Modifier
            .offset(y = sTop)
            .align(Alignment.TopStart)
    ) {
        // The offset is applied before the rotation, so the 6dp square turns about its own centre
        // into a diamond pointer at sStart.
        Spacer(
            Modifier
                .offset(x = sStart, y = 0.dp)
                .rotate(45f)
                .size(6.dp)
                .background(whiteColor)
        )

        // The top padding of 3dp starts the bubble halfway down the 6dp pointer. The start padding
        // of 77dp is fixed and does not depend on sStart.
        Row(
            Modifier
                .padding(start = 77.dp, top = 3.dp, end = 21.dp, bottom = 0.dp)
                .fillMaxWidth()
                .background(whiteColor, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(81.dp, 46.dp),
                painter = painterResource(id = R.drawable.guide_1),
                contentDescription = "image to video guide",
            )
            Text(
                text = stringResource(id = R.string.ap_tab_video_mv_guide_tips),
                fontWeight = FontWeight(590),
                color = Color(0xFF333333),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Persists true under the key. Nothing in this file resets it.
 */
fun alreadyShowMask() {
    MMKVUtil.encode(CHAT_IMAGE_TO_VIDEO_MASK, true)
}

/**
 * Defaults to false when the key has never been written, which keeps the guide visible.
 */
fun isShowMask(): Boolean {
    return MMKVUtil.decodeBoolean(CHAT_IMAGE_TO_VIDEO_MASK, false)
}
