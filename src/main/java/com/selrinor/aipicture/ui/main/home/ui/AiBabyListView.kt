/*
 * Renders home-screen style entries in two layouts: a horizontal row of square cards, and a single
 * full-width banner added as one lazy-grid item. Both take the same list of entries and a click
 * callback, which gets the tapped entry. Each image is loaded with GlideImageLoader from the
 * entry's icon URL, with its first-frame URL passed as the thumbnail.
 */
package com.selrinor.aipicture.ui.main.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.widget.view.GlideImageLoader
import smb.z.widget.theme.itemContentBgColor
import smb.z.widget.theme.whiteColor

@Composable
fun AiBabyListView(data: List<HomeStyleInfoBean.Style.Info>, onItemClick: (HomeStyleInfoBean.Style.Info) -> Unit) {
    // maxWidth here is the width left after the 18dp side padding, so it sets the card size; for
    // example, a 360dp screen gives maxWidth 324dp and itemWidth (324 - 8) / 2 = 158dp.
    BoxWithConstraints(modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth()) {
        // Two items fit side by side, separated by an 8dp gap
        val itemWidth = (maxWidth - 8.dp) / 2.0f
        LazyRow() {
            items(data.size) { index ->
                val info = data[index]
                // The padding is applied before width, so it sits outside the square: card 0 gets
                // 4dp after it and every later card 4dp before it, so cards 0 and 1 are 4 + 4 =
                // 8dp apart.
                Box(
                    modifier = Modifier
                        .padding(start = if (index == 0) 0.dp else 4.dp, end =  if (index == 0) 4.dp else 0.dp)
                        .width(itemWidth)
                        .height(itemWidth)
                        .clickable {
                            // The callback receives the entry for this index, not its position.
                            onItemClick.invoke(info)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The image fills the square, with corners clipped to 16dp and gray behind it.
                    GlideImageLoader(
                        imageUrl = info.iconUrl,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp))
                            .background(Color.Gray)
                            .height(itemWidth).width(itemWidth),
                        thumbnailUrl = info.iconFirstFrameUrl
                    )
                    // The strip is bottom-aligned and as wide as the card; its gradient runs from
                    // alpha 0.01 to 0.8 of the item background color, darkening toward the
                    // caption.
                    Box(modifier = Modifier.background(
                        Brush.verticalGradient(
                            listOf(itemContentBgColor.copy(alpha = 0.01f), itemContentBgColor.copy(alpha = 0.8f))
                        )
                    ).width(itemWidth).align(Alignment.BottomStart)) {
                        Text(
                            text = info.content,
                            modifier = Modifier
                                .padding(8.dp)
                                .align(Alignment.BottomStart),
                            color = whiteColor,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}


/**
 * Adds one item spanning two grid columns that shows only the first entry as a banner.
 */
fun LazyGridScope.AiBabyView(data: List<HomeStyleInfoBean.Style.Info>, onItemClick: (HomeStyleInfoBean.Style.Info) -> Unit) {
    item(span = { GridItemSpan(2) }) {
        // On an empty list the item is still added but draws nothing.
        val info = data.firstOrNull() ?: return@item
        // Padding comes before clip, so the 24dp top and 18dp side margins stay outside the
        // rounded, gray, 120dp-high banner.
        var cModifier = Modifier
                        .padding(horizontal = 18.dp, )
                        .padding(top = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
            .background(Color.Gray)
            .fillMaxWidth().height(120.dp)
        // The clickable is added last, so the whole banner inside the margins responds to taps.
        GlideImageLoader(
            imageUrl = info.iconUrl,
            modifier = cModifier.clickable { onItemClick.invoke(info) },
            thumbnailUrl = info.iconFirstFrameUrl,
        )
    }
}
