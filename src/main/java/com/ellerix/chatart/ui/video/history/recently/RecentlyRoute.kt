/*
 * Shows the user's recent video generations as a two-column staggered grid that fetches more pages
 * as the user scrolls. RecentlyRoute reads the list, load state and loading-more flags from
 * RecentlyViewModel and picks a spinner, an empty view or the grid from the load state. Each cell,
 * RecentlyItemView, sizes itself from the video's aspect data and the column width, then layers an
 * animated preview under RecentlyTitleView's gradient caption. Taps go back to the caller through
 * onItem, and the scroll collector calls viewModel.loadMore() near the end of the list.
 */
package com.ellerix.chatart.ui.video.history.recently

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.VideoHistoryGaEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.history.ChatArtAppLoading
import com.ellerix.chatart.ui.video.history.EmptyView
import com.ellerix.chatart.ui.video.ui.ImageSizeHelper
import com.ellerix.chatart.ui.video.ui.SimpleIntelligentGifPlayer
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.distinctUntilChanged
import smb.z.widget.theme.itemContentBgColor
import smb.z.widget.theme.whiteColor
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ellerix.chatart.entity.ga.logEvent

private val TAG = "RecentlyRoute"
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun RecentlyItemView(
    item: VideoRecordItem,
    onAction: () -> Unit,
    onIndexChange: (index: Int) -> Unit,
    onItemClick: (VideoRecordItem) -> Unit
) {

    BoxWithConstraints {
        // This is the BoxWithConstraints scope, not an Android Context; it is kept only to read
        // maxWidth, the width of one grid column.
        val context = this@BoxWithConstraints

        // Cell height is the ratio returned for the video's height and width times the column
        // width in dp; with a ratio of 1.33 and a 160dp column this is 212.8, which toInt()
        // truncates to 212dp.
        val rImageHeight = ImageSizeHelper.getImageRatio(
            item.detail.videoRatio.height,
            item.detail.videoRatio.width
        ) * context.maxWidth.value
        val boxHeight = rImageHeight.toInt().dp
        logd("RecentlyItemView boxHeight $boxHeight", TAG)

        // A fixed height per cell is what lets the staggered grid place columns of uneven length;
        // the 12dp rounded clip is applied before the click modifier, so the clipped shape is the
        // tap target.
        Box(
            Modifier
                    .width(context.maxWidth)
                    .height(boxHeight)
                .clip(RoundedCornerShape(12.dp)).noRippleClickable { onItemClick(item) },
            contentAlignment = Alignment.TopStart
        ) {

            SimpleIntelligentGifPlayer(
                gifUrl =item.detail.iconUrl,
                thumbnail =item.detail.iconFirstFrameUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                isVisible = true
            )
            // Drawn after the player so the caption sits on top of the video frame.
            RecentlyTitleView(item.detail.content)
        }
    }


}

@Composable
fun RecentlyRoute(viewModel: RecentlyViewModel, onBack: Function0<Unit>, onItem:(VideoRecordItem)->Unit) {
    // Each collectAsState subscription recomposes the route when its flow emits, so the load-state
    // switch and grid below always reflect the newest values.
    val list = viewModel.list.collectAsState()
    val loadState = viewModel.dataLoadSate.collectAsState()
    val isLoadingMore = viewModel.isLoadingMore.collectAsState()
    // List size at the last load-more request, so the same page is not requested twice
    var requestListCount = 0

    // Keyed on Unit, so the show event is logged once when the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        VideoHistoryGaEvent.show_recently.event.logEvent()
    }

    logd("RecentlyRoute ${list.value.size}", TAG)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // Only Failure, Loading and Successful render anything; Loading replaces the whole
            // column with a centred spinner, even if items are already held.
            when(loadState.value){
                DataLoadState.Failure -> {
                    // The retry view appears only when nothing has been loaded; its click calls
                    // getRecordList() again.
                    if (list.value.isEmpty()){
                        EmptyView(
                            stringResource(id = 2131952326),
                            stringResource(id = 2131952322),
                            2131231292,
                            onClick = { viewModel.getRecordList() }
                        )
                    }

                }
                DataLoadState.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ChatArtAppLoading()
                    }
                }
                DataLoadState.Successful -> {
                    // An empty successful result offers a way back instead of a retry, since the
                    // request itself worked.
                    if (list.value.isEmpty()){
                        EmptyView(
                            stringResource(id = R.string.recently),
                            stringResource(id = R.string.no_generation_yet),
                            R.drawable.draft_no,
                            onClick = {
                                onBack()
                            }
                        )
                    }else {
                        val state = rememberLazyStaggeredGridState()
                        // Keyed on the grid state, so one collector runs for the life of this
                        // grid; snapshotFlow re-reads the layout after each change, and
                        // distinctUntilChanged stops repeated emissions of the same last index
                        // while scrolling within it.
                        LaunchedEffect(state) {
                            // Load the next page once the last visible item is within four of the end
                            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                                .distinctUntilChanged()
                                .collect { lastVisibleIndex ->
                                    lastVisibleIndex ?: return@collect
                                    val total = state.layoutInfo.totalItemsCount
                                    // With 20 items the threshold is 16, so seeing index 16 or
                                    // later triggers a load but index 15 does not; the State
                                    // objects are read at collect time, so the checks use current
                                    // values rather than those captured at launch.
                                    if (lastVisibleIndex >= total - 4 
                                        && !isLoadingMore.value 
                                        && viewModel.hasMoreData.value
                                        && requestListCount != list.value.size) {
                                        // Recorded before the call, so later scroll events that
                                        // arrive before the new page lands see an unchanged size
                                        // and skip.
                                        requestListCount = list.value.size
                                        logd("snapshotFlow $lastVisibleIndex ${isLoadingMore.value} ${viewModel.hasMoreData.value}",
                                            TAG)
                                        viewModel.loadMore()
                                    }
                                }
                        }
                        // Two fixed columns share the width left after 18dp of padding on each
                        // side and a 15dp gap, and that share is the maxWidth each cell sizes
                        // itself from.
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(2),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 18.dp),
                            state = state,
                            verticalItemSpacing = 8.dp,
                            horizontalArrangement = Arrangement.spacedBy(15.dp)
                        ) {
                            // Items are addressed by position, and each cell reads list.value at
                            // that index when it is composed.
                            this.items(list.value.size) { index ->
                                RecentlyItemView(
                                    list.value[index],
                                    onAction = {
                                    },
                                    onIndexChange = {
                                        viewModel.collect(index, it)
                                    },
                                    onItemClick = {
                                        onItem(it)
                                    }
                                )
                            }
                        }

                    }
                }
                else -> {

                }
            }

    }

}

@Preview
@Composable
fun BoxScope.RecentlyTitleView(content: String = "kiss") {
    // Returning early means a cell with no text gets neither gradient nor padding.
    if (content.isEmpty()) return
    // The gradient runs from nearly transparent at the top to 80% opacity at the bottom, so the
    // white bold text stays readable over any frame.
    val gradient = Brush.verticalGradient(
        listOf(
            itemContentBgColor.copy(alpha = 0.01f),
            itemContentBgColor.copy(alpha = 0.80f)
        )
    )

    // Aligned to the bottom of the enclosing cell through BoxScope, so the band's height follows
    // the text and the paddings, not the cell.
    Box(
        Modifier
            .background(brush = gradient)
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = content,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 8.dp, bottom = 13.dp)
                .align(Alignment.BottomStart),
            color = whiteColor, fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp
        )
    }
}
