/*
 * Builds the grid sections and tiles for picking a style. Two LazyGridScope extensions each add a
 * full-width title row and then one tile per entry in the bean's info list. HalloweenListItem
 * draws each tile from that entry's title and icon URL. Selection is not stored here: the caller
 * answers it through isSelect(index), and taps go back by the same index through onSelectImage.
 * Both section builders add nothing when their data is null.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer

import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.widget.view.GlideImageLoader
import com.ellerix.core.ext.logd
import smb.z.widget.theme.primaryColor as PrimaryColor
import smb.z.widget.theme.textPrimaryColor as TextPrimaryColor

fun LazyGridScope.StyleList(
    data: HalloweenStyleBean.FaceInfo?,
    isSelect: (Int) -> Boolean = { false },
    isSquare: Boolean = false,
    showTitle: Boolean = true,
    onSelectImage: (Int) -> Unit
) {
    // A null section adds no items at all, not even its title, so the grid simply skips it.
    if (data == null) return
    logd("StyleList ${data.info.size} $isSquare", "HalloweenListItem")
    if (showTitle) {
        // maxLineSpan makes the title fill the whole row, whatever column count the grid uses.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Text(
                text = data.titleName,
                modifier = Modifier.padding(vertical = 4.dp),
                color = TextPrimaryColor,
                fontSize = 16.sp
            )
        }
    }
    val info = data.info
    // Square items take 3 grid columns, others take 2
    val span = if (isSquare) 3 else 2
    // The span is fixed for the whole call, so every tile in a section has the same width. In a
    // 6-column grid, for example, non-square tiles sit 3 per row and square ones 2 per row. The
    // index passed on is the position in info.
    items(info.size, span = { GridItemSpan(span) }) { index ->
        HalloweenListItem(
            name = info[index].config.title,
            url = info[index].iconUrl,
            isSelect = isSelect(index),
            isSquare = isSquare,
            onItemClick = {
                onSelectImage(index)
            }
        )
    }
}

fun LazyGridScope.FreeStyleList(
    data: FreeTrialCases?,
    isSelect: (Int) -> Boolean = { false },
    isSquare: Boolean = false,
    onSelectImage: (Int) -> Unit
) {
    if (data == null) return
    // Unlike StyleList, the title here is always shown and has no vertical padding.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Text(
            text = data.titleName,
            color = TextPrimaryColor,
            fontSize = 16.sp
        )
    }
    val info = data.info
    // Tiles here always span 2 columns, even when isSquare is true. In that case isSquare only
    // changes the tile's own minimum size and image height.
    items(info.size, span = { GridItemSpan(2) }) { index ->
        HalloweenListItem(
            name = info[index].config.title,
            url = info[index].iconUrl,
            isSelect = isSelect(index),
            isSquare = isSquare,
            onItemClick = {
                onSelectImage(index)
            }
        )
    }
}

@Composable
fun HalloweenListItem(
    name: String,
    url: String,
    isSelect: Boolean = false,
    isSquare: Boolean = false,
    onItemClick: (() -> Unit)
) {

    // imageHeight is assigned exactly once in each branch below, so it can be a val. It reaches
    // the image loader as a plain Int, not dp.
    val imageHeight: Int
    var modifier = if (isSquare) {
        imageHeight = 125
        Modifier
            .widthIn(min = 166.dp)
            .heightIn(min = 125.dp)
    } else {
        imageHeight = 140
        Modifier.widthIn(min = 109.dp).heightIn(min = 140.dp)
    }

    // The border is added before the clip and click modifiers, so it lies on the tile's outer edge
    // with the same 12dp rounding.
    if (isSelect) {
        modifier = modifier.border(
            2.dp, PrimaryColor, shape = RoundedCornerShape(12.dp)
        )
    }

    // The Box has no size of its own. Its bounds come from the image, and the gradient and label
    // are aligned against them.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // clip comes before clickable, so the press ripple stays inside the rounded corners.
        val newMod = modifier
                .background(Color.Transparent, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                   onItemClick.invoke()
                }

        GlideImageLoader(
            url,
            newMod,
            true,
            height = imageHeight
        )
        // A band along the bottom of the tile, rounded only at the bottom corners to match the
        // clip. It is drawn behind the name so the white text stands out from the image.
        Spacer(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0x00111111),
                            Color(0xb2111111)
                        )
                    ),
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp, bottomEnd = 12.dp
                    )
                )
        )
        // An empty name still shows the gradient band, but no text.
        if (name.isNotEmpty())
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 13.dp)
                    .padding(horizontal = 11.dp),
                text = name,
                style = TextStyle(
                    color = Color(0xffffffff),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 19.sp
                )
            )
    }
}

@Preview
@Composable
private fun HalloweenListItemPreview() {
    // Renders one unselected, non-square tile with a click handler that does nothing.
    HalloweenListItem(name = "name", url = "https://static.example/sns/img/blog/2024-09-19/66eb881c5cca2.png",
        onItemClick = {

        }
    )
}
