/*
 * Builds the Compose pieces of a home screen made of titled sections of style cards.
 * HomeHorizontalItemView and HomeVerticalItemView each add one grid item to a LazyGridScope. That
 * item holds a TitleView above a horizontally scrolling Row. The horizontal form lays cards in a
 * single row. The vertical form stacks them in two-card columns. Each card gets a width from the
 * section's measured maxWidth and a height from ImageSizeHelper.getImageRatio. Its click and
 * collect lambdas pass the matching HomeStyleInfoBean.Style.Info back to the caller. Two plain
 * helpers at the end compute a count and reorder a list.
 */
package com.selrinor.aipicture.ui.video.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.ui.ImageSizeHelper
import com.ellerix.chatart.ui.video.ui.SimpleIntelligentGifPlayer
import com.ellerix.chatart.widget.view.GlideImageLoader
import com.ellerix.core.ext.logd
import smb.z.widget.button.linearGradientBg
import smb.z.widget.foundation.AppPreviews
import smb.z.widget.theme.itemContentBgColor
import smb.z.widget.theme.whiteColor
import com.selrinor.aipicture.R

/**
 * Adds one lazy grid item keyed by listIndex. Lazy grid keys must be unique, so each section needs
 * its own listIndex and must not share it with another section of the same grid. The item spans
 * two columns, so in a two-column grid the section fills the full row.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
fun LazyGridScope.HomeHorizontalItemView(
    listIndex: Int,
    data: List<HomeStyleInfoBean.Style.Info>,
    title: String,
    showAll: Boolean,
    onAll: () -> Unit,
    isVisible: () -> Boolean,
    onCollect: (HomeStyleInfoBean.Style.Info) -> Unit,
    onItemClick: (HomeStyleInfoBean.Style.Info) -> Unit
) {
    item(key = listIndex, span = { GridItemSpan(2) }) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            TitleView(listIndex, title, showAll, onAll = onAll)

            BoxWithConstraints {
                // 52.dp is the 18.dp padding on each side (36.dp) plus two 8.dp end gaps between
                // three cards (16.dp). Exactly three cards therefore fit the visible width. For
                // example, a maxWidth of 360.dp gives 308 / 3 ≈ 102.7.dp per card.
                val width = (maxWidth - 52.dp) / 3

                // The horizontal scroll position is held per section inside this grid item,
                // separate from the grid's own vertical scroll.
                val barState = rememberScrollState()
                Row(
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .horizontalScroll(state = barState),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    data.forEachIndexed { index, homeStyle ->
                        val ratio = ImageSizeHelper.getImageRatio(
                            homeStyle.videoRatio.height, homeStyle.videoRatio.width
                        )

                        // All cards in the row share one width, but each height follows its own
                        // video ratio, so cards can differ in height and are top-aligned. Tracing
                        // ratio 1.5 and width 100.dp gives a 150.dp card.
                        val itemHeight = width * ratio

                        // Each card's callbacks close over its own homeStyle, so a tap reports
                        // that exact Info object rather than an index.
                        HomeHorizontalImageItem(
                            width = width,
                            height = itemHeight,
                            noEndSpacing = index == data.lastIndex,
                            content = homeStyle.content,
                            iconUrl = homeStyle.iconUrl,
                            iconFirstFrameUrl = homeStyle.iconFirstFrameUrl,
                            configType = homeStyle.configType,
                            isVip = homeStyle.isVip == 1,
                            collect = homeStyle.isCollect,
                            isVisible = isVisible,
                            onCollect = { onCollect(homeStyle) },
                            onItemClick = { onItemClick(homeStyle) })
                    }
                }
            }
        }
    }
}

/**
 * 首页横向显示Item
 */
@Composable
fun HomeHorizontalImageItem(
    width: Dp,
    height: Dp,
    noEndSpacing: Boolean,
    content: String,
    iconUrl: String,
    iconFirstFrameUrl: String,
    configType: Int = 1,
    isVip: Boolean = false,
    collect: Int = 0,
    showCollect: Boolean = true,
    titleSize: TextUnit = 11.sp,
    isVisible: () -> Boolean,
    onCollect: () -> Unit,
    onItemClick: () -> Unit,
) {
    // The end padding comes before clip, background and size, so the 8.dp gap sits outside the
    // grey rounded card. The card itself stays exactly width × height. The clickable area covers
    // only the card, not the gap.
    Box(
        contentAlignment = Alignment.BottomStart, modifier = Modifier.padding(end = if (noEndSpacing) 0.dp else 8.dp).clip(RoundedCornerShape(8.dp))
            .background(Color.Gray)
            .width(width)
            .height(height)
            .clickable {
                onItemClick()
            }) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // isVisible is invoked here during composition, and the player receives the resulting
            // Boolean. A change is seen only when this card recomposes.
            SimpleIntelligentGifPlayer(
                iconUrl,
                iconFirstFrameUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                isVisible()
            )
        }
        // collect
        if (showCollect) {
            // A collect value of 0 shows the unselected icon, and any other value shows the
            // selected one. Because the icon is declared after the player, it is drawn on top, at
            // the card's top-end corner.
            Image(
                painter = painterResource(
                    if (collect == 0) R.drawable.video_icon_collection
                    else R.drawable.video_icon_collection_select
                ),
                contentDescription = "video model collect state icon",
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable(onClick = { onCollect() })
            )
        }

        // As the last child with the outer BottomStart alignment, the caption overlays the bottom
        // edge of the media.
        ItemTitleView(content, titleSize)
    }
}

/**
 * Unlike the horizontal card, the size and clickable are set on an inner Box and on the player,
 * not on the outer Box. The outer Box wraps the inner one, so the collect icon still aligns to the
 * card's top-end corner.
 */
@Composable
private fun HomeVerticalImageItem(
    width: Dp,
    height: Dp,
    index: Int,
    content: String,
    iconUrl: String,
    iconFirstFrameUrl: String,
    ratio: Float,
    configType: Int = 1,
    collect: Int = 0,
    isVip: Boolean = false,
    isVisible: () -> Boolean,
    onCollect: () -> Unit,
    onItemClick: () -> Unit,
) {

    Box(
        contentAlignment = Alignment.BottomStart
    ) {
        Box(modifier = Modifier.width(width).height(height), Alignment.Center) {
            // Writes the icon URL under the tag ImageTest every time this card composes.
            logd("2iconUrl:" + iconUrl, "ImageTest")
            SimpleIntelligentGifPlayer(
                iconUrl,
                iconFirstFrameUrl,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxSize()
                    .background(Color.Gray)
                    .clickable {
                        onItemClick()
                    },
                contentScale = ContentScale.Crop,
                isVisible()
            )
            // Wrapping the caption in a full-width Box pinned to the bottom makes the gradient
            // span the card's width.
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart), Alignment.TopStart) {
                ItemTitleView(content)
            }

        }
        // Applies the same rule as the horizontal card: a collect value of 0 shows the outline
        // icon, and anything else shows the selected one.
        Image(
            painter = painterResource(
                if (collect == 0) R.drawable.video_icon_collection
                else R.drawable.video_icon_collection_select
            ),
            contentDescription = "video model collect state icon",
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable(onClick = { onCollect() })
        )
    }
}

@Preview
@Composable
private fun HomeHotItemPreview() {
    HomeVerticalImageItem(129.dp, 68.dp, 1, "", "", "iconFirstFrameUrl", 0.75f, collect = 0, isVisible = { true }, onCollect = {}, onItemClick = {})
}

@Composable
private fun HomeOtherItem(imageUrl: String, iconFirstFrameUrl: String,title: String) {
    Box(contentAlignment = Alignment.BottomStart) {
        // The size is fixed at 166×120.dp, and the first-frame URL is passed as thumbnailUrl.
        GlideImageLoader(
            imageUrl,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(Color.Gray).width(166.dp).height(120.dp),
            thumbnailUrl = iconFirstFrameUrl,
        )
        ItemTitleView(title)
    }
}

@Preview
@Composable
private fun HomeOtherItemPreview() {
    HomeOtherItem("", "iconFirstFrameUrl","kiss")
}

@SuppressLint("UnusedBoxWithConstraintsScope")
fun LazyGridScope.HomeVerticalItemView(
    listIndex: Int,
    data: List<HomeStyleInfoBean.Style.Info>,
    title: String,
    showAll: Boolean,
    onAll: () -> Unit,
    isVisible: () -> Boolean,
    onCollect: (HomeStyleInfoBean.Style.Info) -> Unit,
    onItemClick: (HomeStyleInfoBean.Style.Info) -> Unit
) {
    //整理成两行
    val dataFormatList = data

    item(key = listIndex, span = { GridItemSpan(2) }) {
        // chunked(2) pairs items in order, each pair becoming one column. Five items give
        // [[0,1],[2,3],[4]], so the last column holds one card. remember is keyed on the list and
        // re-chunks when a list that is not equal is passed.
        val list = remember(dataFormatList) { dataFormatList.chunked(2) }
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Passes 12.dp explicitly, which equals TitleView's default bottom padding.
            TitleView(listIndex, title, showAll, 12.dp, onAll = onAll)

            BoxWithConstraints {
                val showCount = 2
                // 44.dp is the 36.dp of side padding plus one 8.dp spacedBy gap, so two columns
                // fill the visible width. For example, a maxWidth of 360.dp gives 158.dp per card.
                val width = (maxWidth - 44.dp) / showCount

                val barState = rememberScrollState()


                Row(
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .horizontalScroll(state = barState),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    list.forEachIndexed { index, rows ->
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                            rows.indices.forEach{
                                // Maps a position in a chunk back to the flat list. Chunk 2, entry
                                // 1 gives i = 5. This relies on chunked(2) keeping the original
                                // order.
                                val i = index * 2 + it
                                val homeStyle = dataFormatList[i]

                                val ratio = ImageSizeHelper.getImageRatio(
                                    homeStyle.videoRatio.height, homeStyle.videoRatio.width
                                )

                                val itemHeight = width * ratio

                                HomeVerticalImageItem(
                                    width = width,
                                    height = itemHeight,
                                    index = i,
                                    content = homeStyle.content,
                                    iconUrl = homeStyle.iconUrl,
                                    iconFirstFrameUrl = homeStyle.iconFirstFrameUrl,
                                    ratio = ratio,
                                    configType = homeStyle.configType,
                                    collect = homeStyle.isCollect,
                                    isVip = homeStyle.isVip == 1,
                                    isVisible = isVisible,
                                    onCollect = { onCollect(homeStyle) },
                                    onItemClick = { onItemClick(homeStyle) }
                                )
                            }
                        }
                    }
                }
            }


        }
    }
}


/**
 * 首页（大图）视频风格Item视图的标题
 */
@Preview
@Composable
fun ItemTitleView(title: String = "kiss", fontSize: TextUnit = 11.sp) {
    // The gradient goes from almost transparent at the top to 80% opacity at the bottom. The box's
    // height is the text height plus 16.dp of padding, so the darkening covers only the caption
    // strip.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        itemContentBgColor.copy(alpha = 0.01F),
                        itemContentBgColor.copy(alpha = 0.8F)
                    )
                )
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // title
        Text(
            title,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.BottomStart), color = whiteColor, fontWeight = FontWeight.Bold, fontSize = fontSize
        )
    }
}

@Composable
fun SeeMoreUi(onMore: () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        // Modifier order matters here. The 40/80.dp padding stays outside the gradient, the
        // 24/8.dp padding lies inside it, and clickable is applied after that inner padding, so
        // taps register on the text area within it.
        Text(
            text = stringResource(id = R.string.LoadMore),
            modifier = Modifier
                .padding(top = 40.dp, bottom = 80.dp)
                .linearGradientBg()
                .padding(horizontal = 24.dp, vertical = 8.dp)
                .clickable { onMore() },
            textAlign = TextAlign.Center,
            color = whiteColor,
            fontSize = 16.sp
        )
    }
}

@AppPreviews
@Composable
private fun SeeMoreUiAppPreviews() {
    SeeMoreUi(onMore = {})
}

/**
 * 首页风格标题栏
 */
@Composable
fun TitleView(index: Int, title: String, showMore: Boolean, bottomPadding: Dp = 12.dp, onAll: () -> Unit) {
    // The first section (index 0) gets 16.dp of top spacing, and every later section gets 24.dp.
    val paddingTop = if (index == 0) 16.dp else 24.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(top = paddingTop, bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the leftover width and pushes the "All" pill to the end.
        // A long title is squeezed, not the pill.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        if (showMore) {
            // The pill is drawn only when showMore is true. Its clickable follows the padding, so
            // taps land inside the padded area.
            Row(
                modifier = Modifier
                    .background(Color(0x14FFFFFF), RoundedCornerShape(20.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .clickable {
                        onAll()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(id = R.string.RankingList_All),
                    modifier = Modifier.padding(end = 2.dp),
                    color = whiteColor.copy(alpha = 0.8f),
                    fontSize = 11.sp)
                Image(
                    painter = painterResource(id = R.drawable.video_home_more_icon),
                    contentDescription = "more"
                )
            }
        }
    }
}

@Preview
@Composable
private fun TitleViewPreview() {
    TitleView(0, "kiss", true, onAll = {})
}

//获取HomeHorizontalItemView的显示数量
fun getHomeHorizontalItemViewSize(size: Int): Int{
    // Sizes of 0, 1 and 2 map to -1, 0 and 1, and any larger size gives 2. An empty list therefore
    // yields -1, so callers should handle that value.
    return if (size <= 2){
        size - 1
    }else {
        2
    }
}
/**
 * Puts even-index elements first, then odd-index ones, both in their original order. For example,
 * [a,b,c,d,e] becomes [a,c,e,b,d]. An empty input is returned as the same object, while any other
 * input produces a new list.
 */
fun <T> reorderForTwoRows(list: List<T>): List<T> {
    if (list.isEmpty()) return list

    val firstRow = mutableListOf<T>()
    val secondRow = mutableListOf<T>()

    // 分配元素到两行
    list.forEachIndexed { index, element ->
        if (index % 2 == 0) {
            firstRow.add(element)  // 偶数索引第0,2,4,...个元素放到第一行
        } else {
            secondRow.add(element) // 奇数索引第1,3,5,...个元素放到第二行
        }
    }

    // 将第一行和第二行合并成新的列表
    return firstRow + secondRow
}
