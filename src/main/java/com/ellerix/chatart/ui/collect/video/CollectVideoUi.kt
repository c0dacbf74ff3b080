/*
 * Shows the user's collected videos from a VideoCollectViewModel. It observes the list, the load
 * state and the loading-more flag as Compose state, and the load state picks between an empty
 * view, a two-column staggered grid, a retry view and a spinner. The grid watches its last visible
 * index and asks the view model for the next page as scrolling nears the end. Each cell is drawn
 * by the private item view, which sizes itself from the video's ratio and sends taps either to the
 * open callback or to the delete callback, which calls collectToggle.
 */
package com.ellerix.chatart.ui.collect.video

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.CheckRadioEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.history.ChatArtAppLoading
import com.ellerix.chatart.ui.video.history.EmptyView
import com.ellerix.chatart.ui.video.history.recently.RecentlyTitleView
import com.ellerix.chatart.ui.video.ui.ImageSizeHelper
import com.ellerix.chatart.ui.video.ui.SimpleIntelligentGifPlayer
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Log tag shared by the debug lines in CollectVideoUi.
 */
private val TAG = "CollectVideoUi"

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun CollectVideoItemView(
    item: VideoCollectBean,
    onClusterClick: () -> Unit,
    onDeleteVideo: () -> Unit,
    onItemVideo: (VideoCollectBean) -> Unit
) {
    // BoxWithConstraints supplies maxWidth, the column width the grid gives this cell, so the cell
    // height can follow the video's shape.
    BoxWithConstraints {
        val detailBean = item.detail
        // The ratio is requested with height first, then width, and multiplies maxWidth; if it
        // came back as 1.5 with a 160dp column, the cell would be 240dp tall.
        val heightRatio = ImageSizeHelper.getImageRatio(
            detailBean.videoRatio.height, detailBean.videoRatio.width
        )
        val imageHeightValue = (maxWidth * heightRatio).value
        // toInt drops the fraction, so a 240.7 value becomes 240dp.
        val imageHeight = imageHeightValue.toInt().dp
        // The clip comes after the size so the 12dp rounded corners cut the player, the icon and
        // the title together.
        val modifierImage = Modifier
            .width(maxWidth)
            .height(imageHeight)
            .clip(RoundedCornerShape(12.dp))
        // A tap on the cell hands the whole bean, not just its id, to onItemVideo.
        Box(
            modifier = modifierImage
                .noRippleClickable {
                    onItemVideo(item)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The animated icon fills the clipped cell with Crop scaling, using the first-frame
            // URL as its thumbnail.
            SimpleIntelligentGifPlayer(
                gifUrl = detailBean.iconUrl,
                thumbnail = detailBean.iconFirstFrameUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                isVisible = true
            )
            // The top-end collect icon acts as the remove control and has its own click handler,
            // which calls onDeleteVideo.
            Image(
                painterResource(R.drawable.ic_high_quality_collect),
                "video model collect state icon",
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable {
                        onDeleteVideo()
                    })
            // Drawn last in the Box, so the title sits above the media.
            RecentlyTitleView(content = detailBean.content)
        }
    }
}

@Composable
fun CollectVideoUi(
    viewModel: VideoCollectViewModel,
    onBack: () -> Unit,
    onItem: (VideoCollectBean) -> Unit
) {
    // Each collectAsState subscription recomposes this screen when its flow emits.
    val allCollectList = viewModel.list.collectAsState()
    val dataLoadState = viewModel.dataLoadSate.collectAsState()
    ("CollectVideoUi " + allCollectList.value.size).logd(TAG)
    val scope = rememberCoroutineScope()
    val isLoadingMore = viewModel.isLoadingMore.collectAsState()
    // A plain local, not remembered; the running LaunchedEffect keeps the instance it captured and
    // stores the list size it last requested a page for.
    var requestListCount = 0
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Load states not matched below fall to the else branch and draw nothing.
        when (dataLoadState.value) {
            DataLoadState.Successful -> {
                if (allCollectList.value.isEmpty()) {
                    // The button emits CheckRadioEvent(2) through MutableFlowEvent in this
                    // composition's scope, then calls onBack.
                    EmptyView(
                        title = stringResource(R.string.text_no_collect),
                        context = stringResource(R.string.text_collect_desc),
                        icon = R.drawable.no_collect,
                        onClick = {
                            MutableFlowEvent.emitEvent(
                                scope, CheckRadioEvent(
                                    2
                                )
                            )
                            onBack()
                        }
                    )
                } else {
                    val state = rememberLazyStaggeredGridState()
                    // Keyed on the remembered grid state, so a single collector runs while the
                    // grid is shown and is cancelled when this branch leaves the composition.
                    LaunchedEffect(state) {
                        // snapshotFlow re-reads the layout after each scroll or layout pass, and
                        // distinctUntilChanged lets only a new last index reach the check.
                        snapshotFlow {
                            state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        }
                            .distinctUntilChanged()
                            .collect { lastVisibleItemIndex ->
                                if (lastVisibleItemIndex == null) return@collect
                                // With 20 items the threshold is 16, so a last visible index of 16
                                // asks for a page, provided nothing is loading, more data exists,
                                // and requestListCount is not already 20.
                                val totalItemCount =
                                    state.layoutInfo.totalItemsCount
                                // Load the next page once the last visible item is near the end,
                                // at most once per list size
                                if (lastVisibleItemIndex >= totalItemCount - 4
                                    && !isLoadingMore.value
                                    && viewModel.hasMoreData.value
                                    && requestListCount != allCollectList.value.size
                                ) {
                                    // Recorded before loadMore so later scroll events at the same
                                    // list size cannot send a second request.
                                    requestListCount = allCollectList.value.size
                                    val isLoading =
                                        isLoadingMore.value
                                    val hasMoreData =
                                        viewModel.hasMoreData.value
                                    ("snapshotFlow $lastVisibleItemIndex $isLoading $hasMoreData").logd(
                                        TAG
                                    )
                                    viewModel.loadMore()
                                }
                            }
                    }
                    LazyVerticalStaggeredGrid(
                        StaggeredGridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 18.dp),
                        state = state,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalItemSpacing = 15.dp
                    ) {
                        // Items are addressed by position with no key, and that position is what
                        // collectToggle receives.
                        items(allCollectList.value.size) { item ->
                            val collectItem = allCollectList.value[item]
                            CollectVideoItemView(collectItem, onClusterClick = {

                            }, onDeleteVideo = {
                                viewModel.collectToggle(
                                    item,
                                    collectItem.detail.videoId,
                                    0,
                                    collectItem.detail.contentGa
                                )
                            }, onItemVideo = onItem)
                        }
                    }
                }
            }

            // When items are already loaded, a failure leaves the shown content empty, and the
            // list disappears.
            DataLoadState.Failure -> {
                if (allCollectList.value.isEmpty()) {
                    // The retry button reloads through getCollectionList.
                    EmptyView(
                        title = stringResource(R.string.text_network_loading_failure),
                        context = stringResource(R.string.text_reload_and_try_again),
                        icon = R.drawable.video_none,
                        onClick = {
                            viewModel.getCollectionList()
                        }
                    )
                }
            }

            // The spinner fills the whole area, so any grid shown before is replaced while
            // loading.
            DataLoadState.Loading -> {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ChatArtAppLoading()
                }
            }

            else -> {}
        }

    }


}
