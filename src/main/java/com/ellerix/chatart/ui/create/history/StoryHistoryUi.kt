/*
 * Shows a story history screen driven by flows on StoryHistoryViewModel. StoryHistoryUi puts a
 * title bar above ContentScreen. ContentScreen picks an error view, a spinner, an empty view or a
 * pull-to-refresh list from the load state and the current list. Scrolling near the end calls
 * model.loadMore, and requestListCount keeps one list size from asking twice. Pull-to-refresh and
 * the error retry reset that counter and call model.getList. Tapping a card opens
 * StoryResultActivity with the item's id and title.
 */
package com.ellerix.chatart.ui.create.history

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.create.result.story.StoryResultActivity
import com.ellerix.chatart.ui.create.result.story.view.DetailErrorView
import com.ellerix.chatart.ui.video.history.ChatArtAppLoading
import com.ellerix.chatart.ui.video.history.EmptyView
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.bgSecondColor
import smb.z.widget.theme.whiteColor
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Log tag passed to every logd call in this file.
 */
internal const val TAG = "StoryHistoryUi"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentScreen(model: StoryHistoryViewModel, onBack: () -> Unit) {
    val list by model.list.collectAsState()
    val dataLoadSate by model.dataLoadSate.collectAsState()
    val isLoadingMore by model.isLoadingMore.collectAsState()
    // Holds the list size seen when loadMore was last called, so paging waits for the list to
    // change size. Example: with 20 items loaded, loadMore sets this to 20, and further scroll
    // events do nothing until the list size differs from 20. Refresh and retry set it back to 0.
    var requestListCount by remember { mutableStateOf(0) }
    val state = rememberPullToRefreshState()
    // Local flag for the refresh indicator. onPullRefresh sets it to true, and the effect below
    // clears it.
    var isRefreshing by remember { mutableStateOf(false) }
    // Keyed on the load state, so it re-runs on each state change and clears the flag on any state
    // other than Loading, whether success or failure.
    LaunchedEffect(dataLoadSate) {
        if (dataLoadSate != DataLoadState.Loading) {
            isRefreshing = false
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an empty list reaches these placeholders. A failed or in-progress reload that
        // already has items keeps showing them. A state that is neither Failure nor Loading draws
        // nothing here.
        if (dataLoadSate != DataLoadState.Successful && list.isEmpty()) {
            if (dataLoadSate == DataLoadState.Failure && list.isEmpty()) {
                DetailErrorView(
                    stringResource(R.string.error_something_wrong),
                    onClick = {
                        requestListCount = 0
                        reloadList(model)
                    }
                )
            } else if (dataLoadSate == DataLoadState.Loading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ChatArtAppLoading()
                }
            }
        } else {
            // Reached when the load succeeded or items exist. An empty successful result shows the
            // empty view, whose button runs onBack.
            if (list.isEmpty()) {
                EmptyView(
                    stringResource(R.string.empty_tip),
                    stringResource(R.string.create_story),
                    R.drawable.bg_main_button,
                    onClick = onBack
                )
            } else {
                // Remembered inside this branch, so scroll position is lost whenever the list
                // empties and this branch leaves composition.
                val lazyListState = rememberLazyListState()
                // Runs for the lifetime of this list state. distinctUntilChanged stops one index
                // from firing twice while the user scrolls within the same last item.
                LaunchedEffect(lazyListState) {
                    snapshotFlow {
                        lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    }.distinctUntilChanged().collect {
                        // There is no visible item before the first layout, so nothing is checked.
                        if (it == null) return@collect
                        // 到达倒数两个item时加载下一页
                        val totalItemsCount =
                            lazyListState.layoutInfo.totalItemsCount
                        // 避免一次加载请求只请求一次
                        if (it >= (totalItemsCount - 2) && !isLoadingMore
                            && model.hasMoreData.value && requestListCount != list.size
                        ) {
                            // Recorded before calling loadMore, so the next index emission sees
                            // the guard even before isLoadingMore turns true. Example:
                            // totalItemsCount 20 and last visible index 18 gives 18 >= 18, which
                            // triggers one load.
                            requestListCount = list.size
                            "snapshotFlow $it $isLoadingMore ${model.hasMoreData.value}".logd(TAG)
                            model.loadMore()
                        }
                    }
                }
                // On a refresh, the counter resets first so the reloaded list can page again even
                // if it comes back with the same size as before.
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = {
                        requestListCount = 0
                        onPullRefresh(model) { refreshing -> isRefreshing = refreshing }
                    },
                    modifier = Modifier,
                    state = state,
                    indicator = {
                        pullToRefreshIndicator(state, isRefreshing, this)
                    },
                    content = {
                        lazyListContent(lazyListState, list, this)
                    }
                )
            }
        }
    }
}

@Composable
fun StoryHistoryUi(vm: StoryHistoryViewModel, onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appBackground)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back action here is the same onBack that the empty view's button uses.
        TitleView(stringResource(R.string.history), onBack = onBack)
        // weight(1f) gives the content all height left under the title bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentScreen(vm, onBack)
        }
    }
}

/**
 * One history card. The whole card is clickable without a ripple and opens the story result
 * screen.
 */
@Composable
private fun StoryItemView(item: StoryHistoryItem) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .background(bgSecondColor, RoundedCornerShape(12.dp))
            .padding(12.dp)
            .noRippleClickable(onClick = {
                openStoryResult(context, item)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to a placeholder string when the title is empty.
            Text(
                text = item.title.ifEmpty { stringResource(R.string.no_content) },
                color = whiteColor,
                fontSize = 16.sp
            )
            // updateAt is formatted by TimestampUtils and shown dimmed at the right of the title
            // row.
            Text(
                text = TimestampUtils.transToString(item.updateAt),
                color = whiteColor.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
        }
        // The description is capped at three lines with an ellipsis, and the empty case uses the
        // same placeholder as the title.
        Text(
            text = item.description.ifEmpty { stringResource(R.string.no_content) },
            modifier = Modifier.padding(top = 8.dp),
            color = whiteColor.copy(alpha = 0.8f),
            fontSize = 14.sp,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dark pill background is added only for a non-empty type. The padding still
            // applies, so an empty type leaves blank space without a visible chip.
            Text(
                modifier = Modifier
                    .then(
                        if (item.type.isNotEmpty()) {
                            Modifier.background(
                                Color.Black.copy(alpha = 0.3f),
                                RoundedCornerShape(4.dp)
                            )
                        } else {
                            Modifier
                        }
                    )
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                text = item.type,
                color = whiteColor,
                fontSize = 14.sp
            )
            // Shows the item count after a localized label.
            Text(
                text = "${stringResource(R.string.statistics)}: ${item.count}",
                color = whiteColor.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Retry path for the error view. It reloads through getList like pull-to-refresh but does not
 * touch the refresh indicator.
 */
fun reloadList(
    model: StoryHistoryViewModel
) {
    model.getList()
}

/**
 * Takes BoxScope as a parameter so that Modifier.align can be called through apply outside the
 * box's own lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun pullToRefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    boxScope: BoxScope
) {
    boxScope.apply {
        PullToRefreshDefaults.Indicator(
            modifier = Modifier.align(Alignment.TopCenter),
            state = state, isRefreshing = isRefreshing, containerColor = Color(0xFF323232),
            color = Color(0xFF50DCAB)
        )
    }
}

/**
 * Binds the list to the shared lazyListState, so the paging effect in ContentScreen reads the
 * layout of this exact LazyColumn.
 */
@Composable
private fun lazyListContent(
    lazyListState: LazyListState,
    list: List<StoryHistoryItem>,
    scope: BoxScope
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize().padding(horizontal = 18.dp).padding(top = 16.dp),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(13.dp)
    ) {
        // Each item gets a StoryItemView, with 13dp spacing between cards.
        items(list) {
            StoryItemView(it)
        }
    }
}

/**
 * Passes only the id and title to StoryResultActivity, so the next screen must work out everything
 * else from those two values.
 */
private fun openStoryResult(context: Context, item: StoryHistoryItem) {
    StoryResultActivity.onStart(context, item.id, item.title)
}

private fun onPullRefresh(
    model: StoryHistoryViewModel,
    setRefreshing: (Boolean) -> Unit
) {
    "PullToRefreshBox onRefresh".logd(TAG)
    // Shows the indicator before the request starts. The ContentScreen effect hides it once the
    // load state leaves Loading.
    setRefreshing(true)
    model.getList()
}
