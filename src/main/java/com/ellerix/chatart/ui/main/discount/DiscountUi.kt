/*
 * Shows a countdown discount banner to users who are not VIP and opens the discount screen when it
 * is tapped. DiscountUi reads the enable flag from CountdownManager and the user info from
 * UserInfoDataStore. It uses CountdownRepository to decide whether today's countdown is allowed,
 * already finished, or should resume from a saved start time. A one-second ticker then counts
 * remainingMs down and marks the day completed at zero. DiscountView stacks a gift image, the
 * countdown digits and a close button above the gradient offer row, and it places them using the
 * row's measured height.
 */
package com.ellerix.chatart.ui.main.discount

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.DiscountGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.subscribe.discount.DisCountActivity
import kotlinx.coroutines.delay

@Composable
fun DiscountUi(repo: CountdownRepository = CountdownRepository(), onFinished: (() -> Unit)? = null) {

    var visible by remember { mutableStateOf(false) }
    val TEN_MIN_MS = CountdownManager.TEN_MIN_MS
    var remainingMs by remember { mutableStateOf(TEN_MIN_MS) }

    val enable by CountdownManager.enableFlow.collectAsState()

    val context = LocalContext.current

    val userInfo by UserInfoDataStore.getUserInfoFlow(context).collectAsState(initial = null)

    // Returning before the effects are declared takes them out of composition, so turning the flag
    // off stops any running ticker.
    if (!enable) return

    // The block runs when userInfo is null or isVip is false. So the banner logic also starts
    // while user info is still loading, and it is removed once a VIP user arrives.
    userInfo?.takeIf { it.isVip } ?: run {

        // Keyed on Unit, this setup runs once each time this block enters composition. It restores
        // or starts the countdown before visible can turn true.
        LaunchedEffect(Unit) {
            if (!repo.isEnableToday()) {
                visible = false
                return@LaunchedEffect
            }

            if (repo.isCompletedToday()) {
                visible = false
                return@LaunchedEffect
            }

            val now = System.currentTimeMillis()
            val savedStart = repo.getStartTimestamp()
            // A saved start of 0 is treated as not started yet, so the current time becomes the
            // start. Otherwise the countdown resumes: a start saved 180000 ms ago leaves
            // TEN_MIN_MS - 180000 ms.
            if (savedStart == 0L) {
                repo.setStartTimestamp(now)
                remainingMs = TEN_MIN_MS
                visible = true
            } else {
                val elapsed = now - savedStart
                val leftMs = TEN_MIN_MS - elapsed
                // If the whole countdown elapsed while the banner was away, the day is marked
                // completed without showing it.
                if (leftMs <= 0L) {
                    repo.setCompletedToday()
                    visible = false
                } else {
                    remainingMs = leftMs
                    visible = true
                }
            }

            if (visible){
                DiscountGaEvent.banner_show.event.logEvent()
            }
        }

        // Restarts whenever visible changes. Closing the banner sets visible to false and cancels
        // this loop, so setCompletedToday and onFinished run only when the count actually reaches
        // zero.
        LaunchedEffect(visible) {
            if (!visible) return@LaunchedEffect
            while (remainingMs > 0L) {
                delay(1000L)
                // Each tick subtracts a fixed 1000 ms. The clamp turns a leftover such as 400 ms
                // into 0 so the loop ends.
                remainingMs = (remainingMs - 1000).coerceAtLeast(0)
            }
            repo.setCompletedToday()
            visible = false
            onFinished?.invoke()
        }

        if (!visible) return

        // For remainingMs = 125000, totalSeconds is 125, which gives 2 minutes and 5 seconds.
        val totalSeconds = remainingMs / 1000
        val minutes = totalSeconds / 60

        val seconds = (remainingMs / 1000) % 60

        // The close callback only hides the banner here. The close button itself also logs and
        // calls CountdownManager.closeBanner.
        DiscountView(minutes, seconds) { visible = false }
    }
}

@Composable
private fun DailyCountdownView(
    hours: Long,
    minutes: Long
) {
    val hh = String.format("%02d", hours)
    val mmStr = String.format("%02d", minutes)

    Row(
        Modifier.padding(end = 50.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            hh.forEach { digit ->
                TimeText(digit.toString())
            }
        }

        Text(
            text = ":",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = smb.z.widget.theme.whiteColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(500)
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            mmStr.forEach { digit ->
                TimeText(digit.toString())
            }
        }
    }
}

@Composable
private fun DiscountRowView() {
    val density = LocalDensity.current
    val start = Color(0xFF3DE5FE)
    val end = Color(0xFF8FFFA2)
    val brush = Brush.linearGradient(
        colors = listOf(start, end)
    )

    val shape = CutoutRectShape(with(density) { 12.dp.toPx() }, with(density) { 7.dp.toPx() })

    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .background(brush, shape)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Column(
            Modifier
                .weight(5f)
                .padding(start = 14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.discount_deal),
                color = Color(0xFF000000),
                fontSize = 12.sp,
                fontWeight = FontWeight(500)
            )
            Text(
                stringResource(R.string.special_offers),
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
        }

        Spacer(
            modifier = Modifier
                .width(1.dp)
                .height(25.dp)
                .background(Color.Black.copy(alpha = 0.2f))
        )

        Column(
            Modifier.weight(3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.get_off),
                modifier = Modifier
                    .background(Color.Black, RoundedCornerShape(32.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )
        }

    }
}

@Composable
fun DiscountView(minutes: Long, seconds: Long, onClose: () -> Unit) {
    val context = LocalContext.current

    val density = LocalDensity.current

    // Measured height of the banner row, used to place the images and countdown above it
    var mWidth by remember { mutableStateOf(0.dp) }

    Box(
        Modifier
            .fillMaxWidth()
            .noRippleClickable { onBannerClick(context) },
        contentAlignment = Alignment.BottomEnd
    ) {

        Image(
            painter = painterResource(id = R.drawable.discount_gif),
            contentDescription = "Gift box image",
            modifier = Modifier
                .padding(
                    end = 34.dp,
                )
                .padding(
                    bottom = max(0.dp, mWidth - 14.dp),
                )
                .size(38.dp)
        )

        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Writing the measured height into state recomposes the overlays so they sit
                    // correctly relative to the row.
                    mWidth = with(density) { it.size.height.toDp() }
                },
            contentAlignment = Alignment.TopStart
        ) { DiscountRowView() }

        Box(
            modifier = Modifier.padding(
                bottom = max(0.dp, mWidth - 6.dp)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            DailyCountdownView(minutes, seconds)
        }

        Image(
            painter = painterResource(id = R.drawable.discount_close),
            contentDescription = "Gift close",
            modifier = Modifier
                .padding(end = 16.dp)
                .padding(bottom = max(0.dp, 14.dp + mWidth))
                .size(20.dp)
                .noRippleClickable {
                    DiscountGaEvent.banner_close.event.logEvent()
                    CountdownManager.closeBanner()
                    onClose.invoke()
                }
        )

    }
}

/**
 * Logs the click event first and then starts DisCountActivity with the composable's context.
 */
private fun onBannerClick(
    context: Context
) {
    DiscountGaEvent.banner_click.event.logEvent()

    DisCountActivity.start(context)
}

@Composable
private fun TimeText(s: String) {
    Text(
        s,
        modifier = Modifier
            .background(Color(0xFFEF19CB), RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = smb.z.widget.theme.whiteColor,
        fontSize = 12.sp,
        fontWeight = FontWeight(500)
    )
}
