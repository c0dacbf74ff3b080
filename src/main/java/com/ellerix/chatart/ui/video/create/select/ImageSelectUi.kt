/*
 * Builds the image-picking screen for video creation: a title bar, camera and gallery tiles that
 * call PictureSelectUtils, and a two-page pager of earlier images. ImageSelectUi owns the
 * PagerState and a tab index that changes both on tab taps and whenever the pager's current page
 * changes. Each page is a HistoryDrawView that uses its page position to choose the view model's
 * chat-image flows (page 0) or draw flows (any other page). It then shows a loader, an error or
 * empty view, or a two-column grid with pull-to-refresh and load-more. A tapped cell's URL string
 * goes to the caller's onItem.
 */
package com.ellerix.chatart.ui.video.create.select

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.history.ChatArtAppLoading
import com.ellerix.chatart.ui.video.history.EmptyView
import com.ellerix.chatart.ui.video.history.TabLayoutView
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch
import smb.z.widget.foundation.TitleView
import app.widget.image.StaticImageLoad
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.hintColor

/**
 * Log tag passed to every logd call in this file.
 */
private const val TAG = "ImageSelectUi"

/**
 * Any position other than 0 selects the draw flows and draw actions. onEmpty and onError default
 * to drawing nothing.
 */
@Composable
fun HistoryDrawView(
    position: Int,
    viewModel: ImageSelectViewModel,
    onEmpty: @Composable () -> Unit = {},//空布局
    onError: @Composable () -> Unit = {},//错误布局
    onItem: (String) -> Unit
) {
    // All three flows are picked by the same position test, so the list, its load state and its
    // load-more flag always belong to the same source.
    val imageList by (if (position == 0) viewModel.chatImgList else viewModel.drawList).collectAsState()
    val dataLoadState by (if (position == 0) viewModel.dataLoadSate else viewModel.drawDataLoadState).collectAsState()
    val isLoadingMore by (if (position == 0) viewModel.isLoadingMore else viewModel.drawIsLoadingMore).collectAsState()

    // 上一次触发加载更多时的最后可见位置
    var lastLoadMoreIndex = 0
    // Local UI flag for the pull indicator, separate from the view model's state. A pull sets it
    // true, and the effect below clears it.
    val isRefreshing = remember { mutableStateOf(false) }
    val state = rememberPullToRefreshState()

    // Restarts on every load-state change and clears the flag for any state other than Loading.
    // This stops the pull indicator whether the reload succeeds or fails.
    LaunchedEffect(dataLoadState) {
        if (dataLoadState != DataLoadState.Loading) {
            isRefreshing.value = false
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {

        // A non-empty list keeps the grid on screen even while a reload is Loading or after it
        // Failed. The spinner and error view only replace an empty list.
        if (dataLoadState == DataLoadState.Successful || imageList.isNotEmpty()) {
            // Successful with no images is the only path to onEmpty.
            if (imageList.isEmpty()) {
                onEmpty()
            } else {
                // Remembered inside this branch, so scroll position is dropped if the branch stops
                // composing, for example when the list empties during a reload.
                val gridState: LazyGridState = rememberLazyGridState()

                // Keyed on gridState, so the collector lives as long as the grid. Reads of
                // imageList and isLoadingMore go through their State delegates and see current
                // values. Example: with 20 images, last visible index 19 gives 19 + 1 == 20. If
                // not already loading and 19 differs from the stored index, 19 is stored and one
                // load-more is requested. Scrolling away and back to 19 does not repeat it unless
                // the list grows.
                LaunchedEffect(gridState) {
                    // 滑动到最后一项时加载更多
                    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                        .collect { lastVisibleItemIndex ->
                            if (lastVisibleItemIndex + 1 == imageList.size && !isLoadingMore && lastLoadMoreIndex != lastVisibleItemIndex) {
                                lastLoadMoreIndex = lastVisibleItemIndex
                                // Load-more goes to the same source the list came from.
                                if (position == 0) {
                                    viewModel.loadMore()
                                } else {
                                    viewModel.drawLoadMore()
                                }
                            }
                        }
                }
                // Refreshing only sets the local flag and asks the view model to fetch again. The
                // flag is cleared by the load-state effect, not here.
                PullToRefreshBox(
                    isRefreshing = isRefreshing.value,
                    onRefresh = {
                        logd("PullToRefreshBox onRefresh", TAG)
                        isRefreshing.value = true
                        if (position == 0) {
                            // Page 0 refetches chat images. The same call backs the error view's
                            // retry.
                            viewModel.getAllChatImages()
                        } else {
                            viewModel.getDrawList()
                        }
                    },
                    modifier = Modifier,
                    state = state,
                    indicator = {
                        PullToRefreshDefaults.Indicator(
                            state = state,
                            isRefreshing = isRefreshing.value,
                            modifier = Modifier.align(Alignment.TopCenter),
                            containerColor = Color(0xFF323232),
                            color = Color(0xFF50DCAB),
                        )
                    }) {
                    // Each cell also pads itself by 8dp, so neighbouring images sit 16dp apart and
                    // outer images sit 16dp from the grid edge (8dp content padding plus 8dp item
                    // padding).
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(8.dp)
                    ) {
                        // No key is given, so items are tracked by position in the list.
                        items(imageList) { item ->

                            ImageItemView(
                                item = item,
                            ) {
                                onItem(item)
                            }
                        }
                    }
                }
            }

        } else if (dataLoadState == DataLoadState.Failure) {
            // Failure with an empty list shows the error view.
            if (imageList.isEmpty()) {
                onError()
            }
        } else if (dataLoadState == DataLoadState.Loading) {
            // Initial load with nothing to show yet: a centred loader fills the page.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ChatArtAppLoading()
            }
        }

    }
}

/**
 * Supplies the page-specific empty and error views to HistoryDrawView. Tapping the empty view
 * calls onFinish, which ImageSelectUi wires to onBack. Tapping the error view reruns that page's
 * fetch.
 */
@Composable
private fun HistoryImagePage(
    position: Int,
    selectImageViewModel: ImageSelectViewModel,
    onItem: (String) -> Unit,
    onFinish: () -> Unit
) {
    HistoryDrawView(
        viewModel = selectImageViewModel,
        onEmpty = {
            EmptyView(
                title = "",
                context = stringResource(R.string.draw_empty_history),
                icon = R.drawable.icon_empty_history,
                alignment = Alignment.TopCenter,
                modifier = Modifier.padding(top = 60.dp),
                onClick = onFinish
            )
        },
        onError = {
            EmptyView(
                title = stringResource(R.string.draw_data_error),
                context = stringResource(R.string.draw_empty_click_refresh),
                icon = R.drawable.icon_empty_no_wifi,
                onClick = {
                    if (position == 0) {
                        selectImageViewModel.getAllChatImages()
                    } else {
                        selectImageViewModel.getDrawList()
                    }
                }
            )
        },
        position = position,
        onItem = onItem
    )
}

/**
 * Padding is applied before background and clip, so the rounded 8dp background and the click area
 * are both inset by 8dp. The fixed 162×180dp size sets the cell's inner box. The image is cropped
 * to fill it.
 */
@Composable
internal fun ImageItemView(item: String, onItem: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(8.dp)
            .background(hintColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .size(162.dp, 180.dp)
            .clickable(
                onClick = {
                    onItem()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        StaticImageLoad(
            url = item,
            modifier = Modifier.fillMaxSize(),
            scale = ContentScale.Crop,
        )
    }
}

/**
 * spendCoinPoint is only forwarded to the gallery tile's permission-checked pick.
 */
@Composable
fun ImageSelectUi(
    pictureUtils: PictureSelectUtils,
    viewModel: ImageSelectViewModel,
    spendCoinPoint: Int,
    onItem: (String) -> Unit,
    onBack: () -> Unit
) {
    // Drives the full-size loader at the bottom of this function. Only an exact true shows it.
    val compressState = viewModel.compressFlow.collectAsState()
    val pageCount = 2
    // pageCount fixes two pages: page 0 is chat images, labelled "created" by the tabs, and page 1
    // is the draw list.
    val pagerState = rememberPagerState { pageCount }     // 共享的 PagerState
    val tabIndex = remember { mutableIntStateOf(0) }
    // The tab index follows the pager's current page, so the highlighted tab tracks swipes as
    // well as tab clicks.
    LaunchedEffect(pagerState) {
        // Mirrors swipes into the tab index. During a tab-tap animation this also fires and writes
        // the page the pager ends up on.
        snapshotFlow { pagerState.currentPage }.collect { tabIndex.intValue = it }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appBackground)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        TitleView(title = stringResource(id = R.string.draw_select_image)) {
            onBack()
        }
        TopCameraPhotoView(pictureUtils, spendCoinPoint)
        // A tap writes the index at once, so the highlight moves before the pager animation
        // finishes.
        ImageTabLayout(tabIndex.intValue, pagerState) {
            tabIndex.intValue = it
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f), contentAlignment = Alignment.TopStart) {

            // The page index is passed as position, which is what selects the data source in
            // HistoryDrawView.
            HorizontalPager(
                state = pagerState,
            ) {
                HistoryImagePage(
                    position = it,
                    selectImageViewModel = viewModel,
                    onItem = onItem,
                    onFinish = onBack
                )
            }
        }
    }
    // Emitted after the Column and sized to fill, so the loader is centred over the screen area
    // while the compress flow reports true.
    if (compressState.value == true) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ChatArtAppLoading()
        }
    }
}

/**
 * Tab order must match page order: index 0 opens page 0 (chat images), index 1 opens page 1 (draw
 * list).
 */
@Composable
private fun ImageTabLayout(indexTab: Int, pagerState: PagerState, onTabSelected: (Int) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val tabs = listOf(
        stringResource(id = R.string.draw_history_created),
        stringResource(id = R.string.draw_history_uploaded)
    )
    TabLayoutView(indexTab, tabs, Modifier.padding(top = 12.dp)) { selectedIndex ->
        onTabSelected(selectedIndex)
        logd("TabLayoutView $selectedIndex", TAG)
        // animateScrollToPage suspends, so it runs in a coroutine bound to this composable's
        // lifetime.
        coroutineScope.launch { pagerState.animateScrollToPage(selectedIndex) }
    }
}

/**
 * Pull indicator that draws either a fixed 80dp spinner while refreshing or a spinner scaled to
 * the pull distance. The two are cross-faded over 1200ms.
 */
@Composable
fun MyCustomIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier
) {
    // 1. 触发刷新的距离阈值
    val threshold = PullToRefreshDefaults.PositionalThreshold

    // onRefresh is empty, so reaching the threshold starts no work here. Refresh must be started
    // elsewhere and reported back through isRefreshing.
    Box(
        modifier = modifier
            .pullToRefresh(
                state = state,
                isRefreshing = isRefreshing,
                onRefresh = {}, // 触发点
                threshold = threshold
            ),
        contentAlignment = Alignment.Center
    ) {
        // 3. 支持刷新动画和拉动时的动画
        Crossfade(
            targetState = isRefreshing,
            modifier = Modifier.align(Alignment.Center),
            animationSpec = tween(1200)
        ) { refreshing ->
            if (refreshing) {
                // 刷新中：显示圆形进度条
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(80.dp),
                )
            } else {
                // 2. 计算指示器的透明度和缩放比例
                val progress = remember(state) { { state.distanceFraction.coerceIn(0f, 1f) } } // 0.0 ~ 1.0
                // 拉动时：进度条随下拉距离变化透明度和缩放
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(80.dp)
                        .graphicsLayer {
                            // 根据拉动距离的进度，动态调整图标的透明度和缩放
                            val scale = progress()
                            // alpha: 从 0 到 1
                            alpha = scale
                            // scale: 从 0 到 1
                            scaleX = scale
                            // distanceFraction is read inside graphicsLayer, so pulling only
                            // updates the layer. Example: a fraction of 0.5 gives alpha and scale
                            // 0.5. Pulling past the threshold gives a fraction above 1, which is
                            // clamped to 1, so the spinner is fully opaque at full size.
                            scaleY = scale
                        }
                )
            }
        }
    }
}

/**
 * Two 108dp tiles: camera capture on the left and gallery pick on the right, 7dp apart.
 */
@Composable
private fun TopCameraPhotoView(pictureSelectUtils: PictureSelectUtils, spendCoinPoint: Int) {
    // Null when the composition is not hosted by an Activity. Only the gallery tile checks it.
    val context = LocalActivity.current
    Row(
        modifier = Modifier.padding(top = 11.dp, start = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .size(108.dp)
                .background(Color(0xFF323232), RoundedCornerShape(8.dp))
                .noRippleClickable {
                    // Camera capture starts without the activity check used by the gallery tile.
                    pictureSelectUtils.takePhoto()
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center

        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_select_image_camera_photo),
                contentDescription = "open camera",
                modifier = Modifier.size(30.dp)
            )
            Text(
                text = stringResource(R.string.key_camera),
                modifier = Modifier.padding(top = 6.dp),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 7.dp)
                .size(108.dp)
                .background(Color(0xFF323232), RoundedCornerShape(8.dp))
                .noRippleClickable {
                    // Logs whether the activity is missing before deciding to pick.
                    logd("noRippleClickable ${context == null} ", TAG)
                    if (context != null) {
                        // Without an activity the tap does nothing. With one, the coin amount is
                        // handed to the permission-checked multi-image pick.
                        pictureSelectUtils.pickImagesCheckPermission(spendCoinPoint)
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center

        ) {
            // No size modifier is applied, so this icon draws at its resource's intrinsic size,
            // unlike the 30dp camera icon.
            Image(
                painter = painterResource(id = R.drawable.icon_select_image_photo),
                contentDescription = "open photo",
            )
            Text(
                text = stringResource(R.string.key_photo),
                modifier = Modifier.padding(top = 6.dp),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp
            )
        }

    }

}
