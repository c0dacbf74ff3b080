package com.ellerix.chatart.ui.video.festival

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.FestivalBoxGaEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity
import com.ellerix.chatart.ui.video.festival.dialog.FestivalShowRepository
import kotlin.math.roundToInt
import com.ellerix.chatart.entity.ga.logEvent

/**
 *     desc   : 限时礼包悬浮球 UI。
 *              定位：距屏幕右侧 0dp，距屏幕底部 56dp。
 *              可拖动：左右可拖到屏幕两侧，上下不可超出屏幕。
 */
@Composable
fun FestivalBoxView(
    onClose: () -> Unit,
) {

    // Kept by remember, so the dragged position survives recomposition; drags clamp it to between
    // minus the free width of the container and 0.
    val offsetX = remember { mutableStateOf(0f) }   // 0 = 右边缘紧贴；负值 = 向左
    val offsetY = remember { mutableStateOf(0f) }   // 0 = 底部 56dp；负值 = 向上

    // Filled by onGloballyPositioned on the outer Box once it is laid out, and read on every drag
    // to set the clamp bounds.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    // Modifier.offset mirrors x in RTL, so the drag handler flips the horizontal delta to make the
    // ball follow the finger.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val context = LocalContext.current
    // Pixel sizes matching the 83dp by 106dp ball, used only in the drag clamps.
    val boxWidthPx = with(LocalDensity.current) { 83.dp.toPx() }
    val boxHeightPx = with(LocalDensity.current) { 106.dp.toPx() }
    val bottomDp = 56.dp

    // Keyed on Unit, so the show event is logged once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        FestivalBoxGaEvent.show.event.logEvent()
    }


    // The drag area is the screen minus system bars, since containerSize is measured after
    // systemBarsPadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .onGloballyPositioned { containerSize.value = it.size }
    ) {
        // Padding comes before offset, so the offsets are measured from the spot 56dp above the
        // bottom-end corner.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = bottomDp)
                .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
                .width(83.dp)
                .height(106.dp)
                .pointerInput(Unit) {
                    // Consuming each change keeps the drag from reaching other pointer handlers.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        val dx = if (isRtl) -dragAmount.x else dragAmount.x
                        // Example at density 3: container 1080px wide, ball 249px, so x stays in
                        // [-831, 0]; from -800 a -50px drag gives -850, clamped to -831, which
                        // puts the ball flush with the left edge.
                        offsetX.value =
                            (offsetX.value + dx).coerceIn(-(containerSize.value.width - boxWidthPx), 0f)
                        // Example: container 2000px high, ball 318px, gap 168px gives y in [-1514,
                        // 168]; +168 lets the ball drop to touch the bottom, and -1514 puts its
                        // top at the container top.
                        offsetY.value =
                            (offsetY.value + dragAmount.y).coerceIn(-(containerSize.value.height - boxHeightPx - bottomDp.toPx()), bottomDp.toPx())
                    }
                }
                .noRippleClickable(
                    onClick = {
                        onBoxClicked(context)
                    }
                )
        ) {
            // Background art filling the whole ball; a tap on it reaches the outer
            // noRippleClickable.
            Image(
                painter = painterResource(R.drawable.ic_festival_box_ball),
                contentDescription = "Gift box ball",
                modifier = Modifier.width(83.dp).height(106.dp),
            )
            // Close icon in the top-end corner with its own clickable, so a tap on it runs
            // onCloseClicked instead of opening the purchase screen.
            Image(
                painter = painterResource(R.drawable.ic_festival_box_close),
                contentDescription = "Gift box ball close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 5.dp)
                    .size(20.dp)
                    .clickable(
                        onClick = { onCloseClicked(onClose) },
                    ),
            )
            // Deals label pinned near the bottom, with a gradient pill drawn between its outer and
            // inner padding.
            Text(
                text = stringResource(R.string.app_festival_box_deals),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 14.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(Color(0xFFFFD596), Color(0xFFF9AE00), Color(0xFFFFCD03))),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 7.dp, vertical = 4.dp),
                color = Color(0xFF57200C),
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                lineHeight = 14.sp
            )

        }
    }
}

/**
 * 包含 GA 事件记录、曝光状态更新与回调上报。
 */
private fun onCloseClicked(onClose: () -> Unit) {
    // Logs the close event, then marks today as completed under the "FestivalBoxView" tag, then
    // lets the caller remove the ball.
    FestivalBoxGaEvent.close.event.logEvent()
    FestivalShowRepository.setCompletedToday("FestivalBoxView")
    onClose.invoke()
}

private fun onBoxClicked(context: Context) {

    // Logs the click, then opens the purchase screen; the ball stays shown, since onClose is not
    // called here.
    FestivalBoxGaEvent.click.event.logEvent()
    FestivalPurchaseActivity.onStart(context)
}
