/*
 * Compose layout for one home style section. It draws a bold "hot videos" heading, then splits the
 * style's data into chunks of three and lays out each chunk as a row of HomeHorizontalImageItem
 * cells sized from the available width. Each cell's collect and click taps go back to the caller's
 * callbacks with that cell's Info. After each row, a LazyRow is also emitted for the same chunk.
 */
package com.ellerix.chatart.ui.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.selrinor.aipicture.ui.video.ui.HomeHorizontalImageItem
import com.selrinor.aipicture.ui.video.ui.getHomeHorizontalItemViewSize
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.ui.ImageSizeHelper
import smb.z.widget.theme.whiteColor

// Hot video list item; currently renders nothing.
val renderHotVideoItem: @Composable LazyItemScope.(Int) -> Unit = { }

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun HotVideoLayoutUi(
    style: HomeStyleInfoBean.Style,
    onCollect: (info: HomeStyleInfoBean.Style.Info) -> Unit,
    onItemClick: (info: HomeStyleInfoBean.Style.Info) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.home_hot_videos),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
        )

        // chunked(3) turns 7 infos into chunks of 3, 3 and 1. A short last chunk keeps the same
        // item width, so its cells line up under the full rows.
        for (item in style.data.chunked(3)) {
            // BoxWithConstraints exposes maxWidth: with 339dp available, each item gets (339 - 16)
            // / 3 ≈ 107.7dp.
            BoxWithConstraints {
                // Width of each of the three items in a row
                val itemWidth = (maxWidth - 16.dp) / 3
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The loop reads item[i] for every index up to and including this value, so it
                    // must stay below item.size.
                    val lastIndex = getHomeHorizontalItemViewSize(item.size)
                    for (i in 0..lastIndex) {
                        val itemData = item[i]
                        // Height follows each video's own ratio from ImageSizeHelper, so cells in
                        // one row can differ in height. The Row aligns them at the top.
                        val imageHeight = itemWidth * ImageSizeHelper.getImageRatio(
                            itemData.videoRatio.height,
                            itemData.videoRatio.width
                        )
                        // This remembered lambda always returns true, so every item counts as
                        // visible, and the same instance survives recomposition.
                        val animatedVisibility = remember { { true } }
                        // noEndSpacing is true only for the last index drawn. isVip compares the
                        // Int flag, so only 1 counts as VIP.
                        HomeHorizontalImageItem(
                            width = itemWidth,
                            height = imageHeight,
                            noEndSpacing = lastIndex == i,
                            content = itemData.content,
                            iconUrl = itemData.iconUrl,
                            iconFirstFrameUrl = itemData.iconFirstFrameUrl,
                            configType = itemData.configType,
                            isVip = itemData.isVip == 1,
                            collect = itemData.isCollect,
                            isVisible = animatedVisibility,
                            onCollect = remember(onCollect, itemData) {
                                {
                                    // The wrapper is keyed on onCollect and itemData, so it is
                                    // rebuilt only when either one changes, and it reports this
                                    // cell's Info.
                                    onCollect(itemData)
                                }
                            },
                            onItemClick = remember(onItemClick, itemData) {
                                {
                                    onItemClick(itemData)
                                }
                            }
                        )
                    }
                }
            }

            LazyRow {
                items(item.size) {
                }
            }
        }
    }
}
