/*
 * Shows a "style image is generating" block: a heading, a percentage counter that a coroutine
 * advances with growing delays, and an auto-scrolling carousel of loading images with captions.
 * StyleImageGenerating never holds progress itself; it reads and writes it only through the
 * getProcess and setProcess callbacks, so the caller owns that state. It hands the image list to
 * Loading, which maps an effectively endless pager onto the list and pauses auto-advance while a
 * pointer is pressed. ImageItem draws each page, and two previews render sample lists.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ellerix.chatart.R
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.widget.view.GlideImageLoader
import com.ellerix.core.ext.logd

import kotlinx.coroutines.delay

import smb.z.widget.theme.textPrimaryColor
import smb.z.widget.theme.textSecondColor

/**
 * One carousel page: a 16:9 rounded image inset 14dp on each side, with a 12sp caption below it.
 */
@Composable
private fun ImageItem(iconUrl: String, description: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GlideImageLoader(
            imageUrl = iconUrl,
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .clip(RoundedCornerShape(14.dp))
                .fillMaxWidth()
                .aspectRatio(1.777f),
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = description ?: "",
            color = textSecondColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            lineHeight = 14.sp
        )
    }
}

@Composable
private fun Loading(list: List<HalloweenStyleBean.Loading>? = null) {
    // Rendering nothing for a null or empty list also keeps the `realIndex % list.size` lookup
    // below from dividing by zero.
    if (list.isNullOrEmpty()) return

    // The page count is Int.MAX_VALUE, so the pager can keep moving forward without reaching an
    // end. Pages start at 0 and wrap onto the list; with three items, page 4 shows item 1.
    val pagerState = rememberPagerState { Int.MAX_VALUE }
    // This flag is shared between the pointer handler, which writes it, and the auto-scroll loop,
    // which reads it.
    var isUserInteracting by remember { mutableStateOf(false) }

    // 自动滚动，但用户手动拖动时暂停
    LaunchedEffect(Unit) {
        // The first advance comes after 3 s. Each later one comes 3 s after the previous 500 ms
        // animation ends, because animateScrollToPage suspends until it finishes.
        delay(3000L)
        while (true) {
            // The flag is checked only once per tick, so pressing during an animation does not
            // stop that scroll. It only skips the following ones.
            if (!isUserInteracting) {
                // Counting from currentPage lets auto-scroll resume from wherever a manual drag
                // left the pager.
                val nextPage = pagerState.currentPage + 1
                logd("value $nextPage", "HalloweenStyleRoute")
                pagerState.animateScrollToPage(nextPage, pageOffsetFraction = 0f, animationSpec = tween(500))
            }
            delay(3000L)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.pointerInput(Unit) {
            // This only reads event types and consumes nothing, so the pager still receives the
            // drag. Event types other than Press and Release leave the flag as it is.
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    when (event.type) {
                        PointerEventType.Press -> isUserInteracting = true
                        PointerEventType.Release -> isUserInteracting = false
                    }
                }
            }
        },
    ) { realIndex ->
        val item = list[realIndex % list.size]
        ImageItem(item.iconUrl, item.description)
    }
}

@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun LoadingPreview() {
    val list = listOf(
        HalloweenStyleBean.Loading(
            "https://static.example/sns/img/blog/2024-06-12/666956c61bcef.png", 0
        ),
        HalloweenStyleBean.Loading(
            "https://static.example/sns/img/blog/2024-10-09/6705e4a526210.png", 0
        ),
        HalloweenStyleBean.Loading(
            "https://static.example/sns/img/blog/2024-05-07/6639a3f669ecc.png", 0
        )
    )
    Loading(list)
}


@Preview
@Composable
private fun StyleImageGeneratingPreview() {
    val list = listOf(
        HalloweenStyleBean.Loading(
            "https://static.example/sns/img/blog/2024-06-12/666956c61bcef.png", 0
        ),
        HalloweenStyleBean.Loading(
            "https://static.example/sns/img/blog/2024-10-09/6705e4a526210.png", 0
        ),
        HalloweenStyleBean.Loading(
            "https://static.example/sns/img/blog/2024-05-07/6639a3f669ecc.png", 0
        )
    )
    Loading(list)
    // getProcess always returns 66 and setProcess ignores its value, so the preview shows a fixed
    // 66%.
    StyleImageGenerating(list, {
        66
    }) {

    }
}

@Composable
fun StyleImageGenerating(
    list: List<HalloweenStyleBean.Loading>?,
    getProcess: () -> Int,
    setProcess: (Int) -> Unit,
) {


    // This runs once when the block enters composition. Each step waits 25 ms times the current
    // value before adding 1. At 10 it waits 250 ms, and at 98 it waits 2450 ms, so the count slows
    // as it rises. Starting from 0 makes the first step immediate.
    LaunchedEffect(Unit) {
        logd(" //StyleImageGenerating:  ${getProcess()}", "HalloweenStyleRoute")
        // Progress is read again on every pass, so a value the caller changes is picked up. The
        // loop stops once progress reaches 99, so it never writes 100 itself.
        while (getProcess() < 99) {
            delay(getProcess().toLong() * 25L)
            setProcess(getProcess() + 1)
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.my_style_image_is_generating),
                color = textPrimaryColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = "*",
                color = Color.Red,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

        }
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(
                    Color(0xFF2F2F2F),
                    RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label joins the localized prefix, the current progress and a percent sign, for
            // example prefix + "42%".
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.generating) + getProcess().toString() + '%',
                color = textSecondColor,
                fontSize = 14.sp,
            )
        }

        // Loading(list) renders nothing when the list is null or empty, leaving only the heading
        // and the counter.
        Loading(list)
    }

}
