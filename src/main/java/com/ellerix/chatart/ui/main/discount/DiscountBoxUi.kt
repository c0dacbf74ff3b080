/*
 * Shows a draggable countdown gift box to users who are not VIP while CountdownManager.enableFlow
 * emits false, with a once-a-day timer stored through CountdownRepository. The first effect
 * decides visibility from the repository: a day that is disabled or already completed hides the
 * box, a zero start timestamp starts a new run, and otherwise the remaining time is worked out
 * from the stored start. A second effect, keyed on visibility, counts the time down each second
 * and marks the day completed when it reaches zero. DisCountBoxView draws the time and handles
 * dragging and taps.
 */
package com.ellerix.chatart.ui.main.discount

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.DiscountGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.subscribe.discount.DisCountActivity
import com.ellerix.core.ext.logd
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * 倒计时礼盒 UI
 * 仅在优惠开关为 false 且用户非 VIP 时显示。
 */
@SuppressLint("ConfigurationScreenWidthHeight", "ContextCastToActivity")
@Composable
fun DisCountBoxUi(
    modifier: Modifier = Modifier,
    repo: CountdownRepository = CountdownRepository(),
) {
    // 优惠开关 == false 时才弹窗,即false为开通优惠，true为关闭
    val disCountOpen by CountdownManager.enableFlow.collectAsState()
    // The initial value is null, so user info reads as null until the DataStore first emits.
    val userInfoData = UserInfoDataStore.getUserInfoFlow(LocalContext.current).collectAsState(null)

    // 仅未订阅用户显示优惠卡片
    if (disCountOpen == false) {
        // Both null and a false isVip pass this check, so the box can show before VIP status has
        // been loaded.
        if (userInfoData.value?.isVip != true) {

            val TEN_MIN_MS = CountdownManager.TEN_MIN_MS
            // This ten-minute default is only a starting value, because the first effect sets the
            // real remainder before the box becomes visible.
            val remainingMs = remember { mutableStateOf(TEN_MIN_MS) }
            val showDisCountBox = remember { mutableStateOf(false) }
            logd("DisCountBoxUi ", "DisCountBoxUi")

            // The Unit key runs this once for each time the branch enters composition. Leaving and
            // re-entering the branch resets the remembered state and runs the check again.
            LaunchedEffect(Unit) {
                logd("DisCountBoxUi repo.isEnableToday() ${!repo.isEnableToday()}", "DisCountBoxUi")
                if (!repo.isEnableToday()) {
                    showDisCountBox.value = false

                } else {
                    logd(
                        "DisCountBoxUi repo.isCompletedToday() ${repo.isCompletedToday()}",
                        "DisCountBoxUi"
                    )
                    if (repo.isCompletedToday()) {
                        showDisCountBox.value = false
                    } else {
                        val now = System.currentTimeMillis()
                        val start = repo.getStartTimestamp()
                        // A zero start means no run has been recorded yet, so the current time is
                        // saved and the full duration is used.
                        if (start == 0L) {
                            repo.setStartTimestamp(now)
                            remainingMs.value = TEN_MIN_MS
                            showDisCountBox.value = true
                        } else {
                            // For a start 240000 ms ago, remain is TEN_MIN_MS - 240000. Once the
                            // stored start is older than TEN_MIN_MS, the day is marked completed
                            // instead.
                            val elapsed = now - start
                            val remain = TEN_MIN_MS - elapsed
                            if (remain <= 0L) {
                                repo.setCompletedToday()
                                showDisCountBox.value = false
                            } else {
                                remainingMs.value = remain
                                showDisCountBox.value = true
                            }
                        }
                        // The event is logged only when this pass decides to show the box.
                        if (showDisCountBox.value) {
                            DiscountGaEvent.discount_giftbox_close.event.logEvent() // 打点
                        }
                    }
                }

            }

            // 倒计时
            LaunchedEffect(showDisCountBox.value) {
                if (!showDisCountBox.value) return@LaunchedEffect
                while (remainingMs.value > 0L) {
                    delay(1000)
                    // The count goes down by loop ticks, not by wall-clock time. The floor at zero
                    // ends the loop on a partial second, for example 1500 to 500 to 0.
                    remainingMs.value = (remainingMs.value - 1000L).coerceAtLeast(0L)
                }
                repo.setCompletedToday()
                showDisCountBox.value = false
            }

            if (showDisCountBox.value) {
                // 显示倒计时
                val minutes = remainingMs.value / 1000L / 60L
                val seconds = remainingMs.value / 1000L % 60L
                DisCountBoxView(minutes, seconds)
            }
        }
    }
}

@Composable
private fun DisCountBoxView(
    minutes: Long,
    seconds: Long
) {
    // region: 拖拽位置
    var offset by remember { mutableStateOf(Offset.Zero) }
    // The size is zero until the first layout and is updated by onGloballyPositioned. The drag
    // bounds read it.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val context = LocalContext.current
    // end region

    // region: 位置
    val boxWidth = 83.dp
    val boxHeight = 98.dp
    val baseBottom = 56.dp
    // 尺寸换算
    val boxWidthPx = with(LocalDensity.current) { boxWidth.toPx() }
    // Pixel sizes are needed because the drag offset and its bounds are in pixels.
    val boxHeightPx = with(LocalDensity.current) { boxHeight.toPx() }
    // end region


    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .onGloballyPositioned { coordinates ->
                containerSize = coordinates.size
            },
        contentAlignment = Alignment.TopStart
    ) {

        // The box is anchored bottom-end and the offset is applied after the padding, so an offset
        // of zero is the resting corner. Negative x moves it toward the start side and negative y
        // moves it up.
        Box(
            modifier = Modifier
                // region: 默认放在右下角
                .align(Alignment.BottomEnd)
                .padding(bottom = baseBottom)
                .offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) } // 可拖动
                .width(boxWidth)
                .height(boxHeight)
                // endregion

                // region: 可拖动
                .pointerInput(Unit) {
                    // The lambda form of offset is mirrored in RTL, so negating x makes the box
                    // follow the finger. x is kept between the container width minus the box width
                    // and 0. y can go up to the top, or down by baseBottom, which cancels the
                    // bottom padding.
                    detectDragGestures { change, dragAmount ->
                        change.consume()

                        // RTL：把 x 方向反过来，效果镜像
                        // LTR：ok
                        val dragX = if (isRtl) -dragAmount.x else dragAmount.x

                        // 位置限制在容器范围内
                        offset = Offset(
                            x = (offset.x + dragX).coerceIn(
                                -(containerSize.width - boxWidthPx), 0f
                            ),
                            y = (offset.y + dragAmount.y).coerceIn(
                                -(containerSize.height - boxHeightPx - baseBottom.toPx()),
                                baseBottom.toPx()
                            )
                        )
                    }
                }
                // endregion

                .noRippleClickable { // 模块点击
                    // The click is logged before the activity opens, using the composition's
                    // context.
                    DiscountGaEvent.discount_giftbox_click.event.logEvent()
                    DisCountActivity.start(context)
                }
        ) {
            Image(
                painter = painterResource(id = R.drawable.disconut_box),
                contentDescription = "Gift box crystal ball",
                modifier = Modifier.width(boxWidth).height(boxHeight),
            )

            // Each field is padded to two digits, so 9 minutes and 5 seconds show as "09:05".
            val countDownString = String.format("%02d:%02d", minutes, seconds)
            Text(
                text = countDownString,
                modifier = Modifier
                    .padding(bottom = 18.dp)
                    .align(Alignment.BottomCenter),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview
@Composable
private fun DisCountBoxViewPreview() {
    // The preview uses a fixed time of 10:10 and needs no repository or timer.
    DisCountBoxView(10L, 10L)
}
