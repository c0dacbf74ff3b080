/*
 * Shows video templates as a two-column staggered grid of cards. Each card has a thumbnail sized
 * to the template's aspect ratio, a collect icon, a caption over a gradient and, when present, a
 * badge with the template's first label. FestivalVideoPage builds each ItemCard and wires its two
 * callbacks. The collect icon passes the video id, the toggled collect state and contentGa up to
 * the caller. A tap on the card logs an analytics event with contentGa and then opens the video
 * page through AiVideoRouter with the template's fields. The cards hold no state of their own, so
 * the collect icon changes only when the caller passes in updated templates.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.FestivalUiGaEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.classification.VideoClassificationBean
import com.ellerix.chatart.widget.view.GlideImageLoader
import smb.z.widget.theme.itemContentBgColor
import smb.z.widget.theme.whiteColor
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Spacer
import com.ellerix.chatart.entity.ga.logEvent

@Composable
fun FestivalVideoPage(
    videoTemplates: List<VideoClassificationBean.VideoClassificationBeanItem>,
    onCollect: (Int, Int, String) -> Unit,
) {
    // The context is read here, during composition, because the onClick lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        verticalItemSpacing = 16.dp,
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        contentPadding = PaddingValues(
            top = 12.dp,
        )
    ) {
        // The collect target is the opposite of isCollect, but only the value 1 maps to 0. For
        // example, isCollect 1 sends 0, and isCollect 0 (or any other value) sends 1.
        items(videoTemplates) { current ->
            ItemCard(
                current,
                onCollect = {
                    onCollect.invoke(
                        current.videoId,
                        if (current.isCollect == 1) 0 else 1,
                        current.contentGa
                    )
                },
                onClick = {
                    FestivalUiGaEvent.video_examples.event.logEvent(label = current.contentGa)
                    AiVideoRouter.startAiVideoPage(
                        context,
                        current.videoType,
                        current.videoId,
                        current.content,
                        current.detailUrl,
                        current.detailFirstFrameUrl,
                        current.contentGa,
                        current.configType,
                        current.imageNum,
                        current.isVip,
                        current.pointsNum
                    )
                }
            )
        }
        // The FullLine span stretches the spacer across both columns, so the space comes after the
        // end of both columns rather than sitting in just one.
        item(span = StaggeredGridItemSpan.FullLine) {
            // bottom padding
            VideoPageBottomSpace()
        }
    }

}

@Composable
private fun ItemCard(
    videoModel: VideoClassificationBean.VideoClassificationBeanItem,
    onCollect: () -> Unit,
    onClick: () -> Unit,
) {
    // This one value sets the corner radius of the card, the padding around the caption and the
    // horizontal padding of the badge.
    val itemShape = 8.dp
    // The Box stacks its children in order: the image and icon first, then the caption, then the
    // badge. With TopStart as the default alignment, the badge sits over the top-left corner of
    // the thumbnail.
    Box(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(itemShape))
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        // The ratio is width over height as floats. For example, a 9:16 template gives 9 / 16 =
        // 0.5625.
        val ratio = videoModel.videoRatio.width.toFloat() / videoModel.videoRatio.height.toFloat()
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The height follows the column width. For example, a maxWidth of 170dp with a ratio
            // of 0.5625 gives 302.2dp, and toInt cuts this to 302dp, dropping the fraction.
            val itemElementHeight = (maxWidth / ratio).value.toInt().dp
            GlideImageLoader(
                imageUrl = videoModel.iconUrl,
                modifier = Modifier
                    .width(maxWidth)
                    .height(itemElementHeight),
                thumbnailUrl = videoModel.iconFirstFrameUrl
            )
            // The icon is drawn in the top-end corner over the thumbnail. An isCollect of 0 picks
            // ic_favorite_0, and any other value picks ic_favorite_1, the same split the toggle in
            // FestivalVideoPage uses.
            Image(
                painter = painterResource(
                    id = if (videoModel.isCollect == 0) {
                        R.drawable.ic_favorite_0
                    } else {
                        R.drawable.ic_favorite_1
                    }
                ),
                contentDescription = "video model collect state icon",
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable { onCollect.invoke() }
            )
        }
        // The gradient goes from almost transparent at the top of the caption to 80% opaque at the
        // bottom, so the white caption stays readable over any thumbnail.
        val brush: Brush =
            Brush.verticalGradient(
                listOf(
                    itemContentBgColor.copy(alpha = 0.01f),
                    itemContentBgColor.copy(alpha = 0.8f)
                )
            )
        // The background is applied before the padding, so the gradient also fills the padded area
        // around the caption text.
        Text(
            text = videoModel.content,
            color = whiteColor,
            modifier = Modifier
                .fillMaxWidth()
                .background(brush)
                .padding(itemShape)
                .align(
                    Alignment.BottomStart
                ),
            fontWeight = FontWeight.Bold
        )
        // Only the first label is ever shown, and an empty label list shows no badge.
        if (videoModel.label.isNotEmpty()) {
            // The badge's top-start corner is square and sits inside the card's rounded clip,
            // while its bottom-end corner is rounded by 12dp. Offset.Infinite makes the gradient
            // run diagonally to the far corner of the badge. widthIn(52.dp) sets a minimum width
            // only, so short labels all get badges at least 52dp wide.
            Text(
                text = videoModel.label.first(),
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(
                            Pair(0.0f, Color(0xff50dcab)),
                            Pair(1.0f, Color(0xff22e3d8)),
                            start = Offset.Zero,
                            end = Offset.Infinite
                        ),
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            bottomEnd = 12.dp
                        )
                    )
                    .padding(horizontal = itemShape, vertical = 3.dp)
                    .widthIn(52.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 14.sp,
                    color = Color(0xff000000),
                ),
            )
        }
    }
}

/** Room under the last templates, so the floating parts of the page do not cover them. */
@Composable
private fun VideoPageBottomSpace() {
    Spacer(modifier = Modifier.height(80.dp))
}
