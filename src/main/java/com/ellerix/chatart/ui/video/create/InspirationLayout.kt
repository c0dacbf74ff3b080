/*
 * Shows a two-column grid of inspiration examples under a title and draws a one-time guide overlay
 * that highlights parts of that grid. Once the title and the first two grid items have been laid
 * out, the code waits one frame, measures their window rectangles and passes them to the view
 * model under the keys "title", "0" and "1". GuideMask takes a list of keyed rectangles, dims the
 * screen and cuts a rounded transparent hole at each rectangle. It places a tooltip below the
 * rectangle keyed "0". A persisted boolean flag stops the mask from appearing again after it has
 * been shown once.
 */
package com.ellerix.chatart.ui.video.create

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.GaEvent
import com.ellerix.chatart.ui.video.create.bean.InspirationBean
import com.ellerix.chatart.ui.video.ui.SimpleIntelligentGifPlayer
import com.ellerix.chatart.utils.MMKVUtil
import smb.z.widget.theme.whiteColor
import com.ellerix.chatart.entity.ga.logEvent

/**
 * Storage key for the persisted flag that records whether the guide mask has already been shown.
 */
private const val CREATE_VIDEO_MASK = "CREATE_VIDEO_MASK"

/**
 * Reads the flag and returns false when nothing has been stored yet, so the mask shows on first
 * use.
 */
private fun isShowMask() =
    MMKVUtil.decodeBoolean(CREATE_VIDEO_MASK, false)

/**
 * Stores true under the key, so later calls to isShowMask return true and the mask stays hidden.
 */
private fun alreadyShowMask() {
    MMKVUtil.encode(CREATE_VIDEO_MASK, true)
}

private const val TAG = "InspirationLayout"

@Composable
fun InspirationLayout(vm: CreateVideoViewModel) {
    // Collected as Compose state, so each new list emitted by the flow recomposes the grid.
    val list = vm.inspirationBeanListFlow.collectAsState()
    // Holds the title's latest layout coordinates and starts as null. Each change restarts the
    // LaunchedEffect below, which reports the title rectangle.
    var titleCoords by remember { mutableStateOf<LayoutCoordinates?>(null) }

    Column(
        modifier = Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .onGloballyPositioned {
                    titleCoords = it
                },
            text = stringResource(id = R.string.create_video_inspiration_title),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Because the two fixed columns are staggered, each item's height comes from its own
        // aspect ratio rather than from a shared row height.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            contentPadding = PaddingValues(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalItemSpacing = 8.dp,
        ) {
            // The index passed with each item decides which items report their position for
            // highlighting.
            itemsIndexed(list.value) { index, bean ->
                val openAction = {
                    GaEvent("ImagetoVideo_inspiration", "inspiration_list").logEvent(
                        pointAction = bean.point_action
                    )
                    vm.inspirationExample(bean)
                }
                // A click logs the analytics event with the item's point_action first and then
                // hands the bean to vm.inspirationExample.
                InspirationItemView(
                    bean = bean,
                    onClick = openAction,
                    onExposeRect = { root ->
                        if (index == 0 || index == 1) {
                            // Only the first two items report rectangles, under the keys "0" and
                            // "1". These match the hole and tooltip lookup in GuideMask.
                            vm.updateHighlightRect(index.toString(), root)
                        }
                    },
                )
            }
        }
    }
    // The effect is keyed on titleCoords, so a new layout cancels the running measurement and
    // starts a fresh one.
    LaunchedEffect(titleCoords) {
        if (titleCoords == null) {
            return@LaunchedEffect
        }
        // 强制需要等到下一帧
        withFrameNanos { }
        // The coordinates are read again after the frame wait, and the effect stops if they are
        // null by then.
        val coordinates = titleCoords ?: return@LaunchedEffect
        val position = coordinates.positionInWindow()
        // The window position plus the measured pixel size give the rectangle. For example,
        // position (16, 40) with size 200×22 gives Rect(16, 40, 216, 62).
        vm.updateHighlightRect(
            "title", Rect(
                left = position.x,
                top = position.y,
                right = position.x + coordinates.size.width,
                bottom = position.y + coordinates.size.height
            )
        )
    }
}


/**
 * Renders one grid cell and reports its window rectangle through onExposeRect after layout. The
 * parent decides whether to use that rectangle.
 */
@Composable
private fun InspirationItemView(
    bean: InspirationBean,
    onClick: () -> Unit,
    onExposeRect: (root: Rect) -> Unit,
) {
    var layoutCoords by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The width fills the column and the height comes from bean.getRatio(), so this outer box's
    // measured size is the rectangle that gets reported.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(bean.getRatio())
            .onGloballyPositioned {
                layoutCoords = it
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The rounded clip comes before background and clickable, so both the grey placeholder and
        // the touch ripple keep the 8dp corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Gray)
                .fillMaxSize()
                .clickable {
                    onClick.invoke()
                },
            contentAlignment = Alignment.BottomStart
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The player gets both the animated WebP and the static cover, is always marked
                // visible, and crops to fill the cell.
                SimpleIntelligentGifPlayer(
                    bean.cover_webp,
                    bean.cover_static,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    isVisible = true
                )
            }

            // The "try" label sits at the bottom centre, 14dp up, on a rounded gradient pill.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 14.dp)
                    .background(
                        brush = Brush.linearGradient(listOf(Color(0xFF50DCAB), Color(0xFF22E3D8))),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                text = stringResource(id = R.string.create_video_try),
                color = whiteColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
    // Works the same way as the title effect: it waits for non-null coordinates, then one frame,
    // then measures. For example, position (16, 200) with size 180×320 gives Rect(16, 200, 196,
    // 520).
    LaunchedEffect(layoutCoords) {
        if (layoutCoords == null) {
            return@LaunchedEffect
        }
        // 强制需要等到下一帧
        withFrameNanos { }
        val coordinates = layoutCoords ?: return@LaunchedEffect
        val position = coordinates.positionInWindow()
        onExposeRect.invoke(
            Rect(
                left = position.x,
                top = position.y,
                right = position.x + coordinates.size.width,
                bottom = position.y + coordinates.size.height
            )
        )
    }

}

/**
 * Draws nothing unless exactly three rectangle maps are given. Only the first value of each map is
 * used as a hole.
 */
@Composable
fun GuideMask(holeRects: List<Map<String, Rect>>) {
    if (holeRects.size != 3) {
        return
    }
    // Remembered as inverted, so true means the mask should be visible. The initial value comes
    // from the persisted flag read at first composition.
    val state = remember {
        mutableStateOf(!isShowMask())
    }
    if (state.value) {
        val density = LocalDensity.current
        // Picks the map whose keys are all "0" and uses its rectangle to place the tooltip. If no
        // such map exists, nothing is drawn and the flag stays unset.
        val boxRect =
            holeRects.firstOrNull() { it.keys.all { it == "0" } }?.values?.firstOrNull() ?: return
        // The flag is written during composition, as soon as the mask is about to be drawn, before
        // any user interaction.
        alreadyShowMask()
        // Converts the pixel bottom of the anchor plus a 12dp gap into dp. For example, at density
        // 2 with bottom 600px: 600 + 24 = 624px, which is 312dp.
        val topPadding = with(density) { (boxRect.bottom + 12.dp.toPx()).toDp() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // A tap anywhere on the overlay hides the mask for the rest of this
                    // composition.
                    state.value = false
                },
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Offscreen compositing is what lets BlendMode.Clear erase only this
                        // layer's dark fill. Without it, the cleared area would not reveal the
                        // content underneath.
                        compositingStrategy = CompositingStrategy.Offscreen
                    }
            ) {
                // Covers the whole canvas with 80% black before the holes are cut out of it.
                drawRect(Color.Black.copy(alpha = 0.8f))
                holeRects.forEach { holeRect ->
                    val rect = holeRect.values.first()
                    // The hole's width and height come from right minus left and bottom minus top,
                    // with 16px corner radii.
                    drawRoundRect(
                        color = Color.Transparent,
                        topLeft = Offset(rect.left, rect.top),
                        size = Size(rect.right - rect.left, rect.bottom - rect.top),
                        cornerRadius = CornerRadius(16f),
                        blendMode = BlendMode.Clear
                    )
                }
            }
            TextFloat(topPadding)
        }
    }
}

/**
 * Needs BoxScope so it can align to the top-start corner of the overlay box.
 */
@Composable
private fun BoxScope.TextFloat(
    topPadding: Dp
) {
    Box(
        modifier = Modifier
            .padding(start = 33.dp)
            .offset(0.dp, topPadding)
            .align(Alignment.TopStart),
        contentAlignment = Alignment.TopStart
    ) {
        // A 6dp white square rotated 45° sits 30dp in from the start and forms the tooltip's
        // pointer.
        Spacer(
            modifier = Modifier
                .padding(start = 30.dp)
                .rotate(45f)
                .size(6.dp)
                .background(whiteColor)
        )
        // The 3dp top padding pushes the bubble down so that the rotated square overlaps its top
        // edge.
        Text(
            text = stringResource(id = R.string.create_video_mask_guide),
            color = Color(0xFF000000),
            fontSize = 14.sp,
            modifier = Modifier
                .padding(top = 3.dp)
                .background(whiteColor, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp)
        )
    }
}
