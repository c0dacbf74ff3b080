/*
 * Renders the video history screen as a two-column grid of video cards, with pull-to-refresh and
 * paging driven by HistoryVideoViewModel. AllHistoryRoute passes its empty and failure screens
 * into HistoryVideoView. HistoryVideoView reads the view model's list, load state and loading-more
 * flags, then shows a spinner, the failure content, the empty content or the grid. Scrolling near
 * the end of the grid calls loadMore, and pulling down calls fetchHistoryList. Each card picks a
 * blurred or a static thumbnail from isFail and isDrawing, then lays a failure or in-progress view
 * over it.
 */
package com.ellerix.chatart.ui.video.history

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.VideoHistoryGaEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.history.recently.RecentlyTitleView
import com.ellerix.chatart.widget.view.GlideBlurImageLoader
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd

import smb.z.widget.foundation.AppPreviews
import smb.z.widget.foundation.LoadingView
import app.widget.image.StaticImageLoad
import smb.z.widget.theme.hintColor
import smb.z.widget.theme.whiteColor
import com.ellerix.chatart.entity.ga.logEvent

/**
 * Log tag passed to every logd call in this file.
 */
private val TAG = "AllHistoryRoute"

/**
 * Shows the full, unfiltered history (isCreate = false). The empty view's button runs onBack, and
 * the failure view's button retries with fetchHistoryList.
 */
@Composable
fun AllHistoryRoute(
    viewModel: HistoryVideoViewModel,
    onBack: () -> Unit,
    onFailure: (HistoryVideoListBean.Data) -> Unit,
    onItem: (HistoryVideoListBean.Data) -> Unit,
) {
    // Keyed on Unit, so the event is logged once each time this route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        VideoHistoryGaEvent.show_all_history.event.logEvent()
    }
    HistoryVideoView(
        isCreate = false,
        viewModel = viewModel,
        emptyContent = {
            EmptyView(
                title = stringResource(id = R.string.history_empty_title),
                context = stringResource(id = R.string.history_empty_desc),
                icon = R.mipmap.video_history_empty_ic,
                onClick = onBack,
            )
        }, loadFailContent = {
            EmptyView(
                title = stringResource(id = R.string.history_fail_title),
                context = stringResource(id = R.string.history_fail_desc),
                icon = R.mipmap.video_history_failed_ic,
                onClick = {
                    viewModel.fetchHistoryList()
                },
            )
        },
        onFailure = onFailure,
        onItem = onItem,
    )
}

@Composable
fun HistoryVideoView(
    isCreate: Boolean, viewModel: HistoryVideoViewModel,
    emptyContent: @Composable () -> Unit = {},
    loadFailContent: @Composable () -> Unit = {},
    onFailure: (HistoryVideoListBean.Data) -> Unit,
    onItem: (HistoryVideoListBean.Data) -> Unit,
) {
    // Each collectAsState recomposes this view whenever the matching view-model flow emits.
    val historyList = viewModel.historyList.collectAsState()
    val dataLoadSate = viewModel.dataLoadSate.collectAsState()
    val loadingMore = viewModel.isLoadingMore.collectAsState()
    // A plain local, not remembered state. It is the last visible index at which the paging
    // collector below stopped asking for more.
    var lastIndexItems = 0

    LaunchedEffect(Unit) {
        VideoHistoryGaEvent.show_all_history.event.logEvent()
    }
    // In create mode only cards that have not failed and have finished drawing (isFail 0,
    // isDrawing 1) reach the grid. The branch checks below still test the unfiltered historyList.
    val tmp = if (isCreate)
        historyList.value.filter { item -> item.isFail == 0 && item.isDrawing == 1 }
    else
        historyList.value

    val pullToRefreshState = rememberPullToRefreshState()
    var isRefreshing by remember { mutableStateOf(false) }

    // Keyed on the load state, so it reruns on each change. It clears the pull indicator as soon
    // as the state leaves Loading, whether the load succeeded or failed.
    LaunchedEffect(dataLoadSate.value) {
        if (dataLoadSate.value != DataLoadState.Loading) {
            isRefreshing = false
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spinner or failure screen appears only while no items are held. If a reload starts
        // or fails while items exist, the grid stays on screen. States other than Failure and
        // Loading show nothing here.
        if (dataLoadSate.value != DataLoadState.Successful && historyList.value.isEmpty()) {
            if (dataLoadSate.value == DataLoadState.Failure) {
                if (historyList.value.isEmpty()) {
                    loadFailContent()
                }
            } else if (dataLoadSate.value == DataLoadState.Loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ChatArtAppLoading()
                }
            }
        } else {
            if (historyList.value.isEmpty()) {
                emptyContent()
            } else {
                // Remembered only while the grid branch is composed. If the list becomes empty and
                // the grid leaves composition, the scroll position is lost.
                val gridState = rememberLazyGridState()
                // Load the next page when the last visible item gets close to the end of the list
                LaunchedEffect(gridState) {
                    // snapshotFlow emits only when the last visible index changes. This effect is
                    // keyed on gridState, so the collector keeps whatever lastIndexItems it
                    // captured when it first launched.
                    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                        .collect { index ->
                            val lastIndex = gridState.layoutInfo.totalItemsCount - 1
                            // A page is requested when the last visible index is past the recorded
                            // one, within five items of the end, and no page is already loading.
                            // For example, with 40 items lastIndex is 39. Index 34 gives 39 - 34 =
                            // 5 and triggers; index 33 gives 6 and does not.
                            if (index != null && index > lastIndexItems && lastIndex - index < 6 && !loadingMore.value) {
                                // The index is recorded only when loadMore returns false, so later
                                // scrolls must move past it before the next call.
                                if (!viewModel.loadMore()) {
                                    lastIndexItems = index
                                }
                            }
                        }
                }
                // The first two positional arguments are isRefreshing and onRefresh. The custom
                // indicator takes the same isRefreshing flag so it stays in step with the box.
                PullToRefreshBox(
                    isRefreshing, {
                        logd("PullToRefreshBox onRefresh", TAG)
                        // Set before fetching so the indicator shows at once. The load-state
                        // effect above turns it off.
                        isRefreshing = true
                        viewModel.fetchHistoryList()
                    }, modifier = Modifier, state = pullToRefreshState, indicator = {
                        PullToRefreshDefaults.Indicator(
                            state = pullToRefreshState,
                            isRefreshing = isRefreshing,
                            modifier = Modifier.align(Alignment.TopCenter),
                            containerColor = Color(0xFF323232),
                            color = Color(0xFF50DCAB),
                        )
                    },
                ) {
                    // Two fixed columns. The 8dp content padding adds to each card's own 8dp
                    // padding, so the outer edges get 16dp.
                    LazyVerticalGrid(
                        GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(8.dp),
                    ) {
                        // Iterates tmp, so in create mode the grid shows only the filtered cards.
                        items(tmp) { item ->
                            HistoryVideoItemView(item, {
                                onFailure(item)
                            }
                            ) {
                                onItem(item)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full-card overlay for a failed generation: a message and a bordered button that calls onClick.
 * Color.Transparent is black at zero alpha, so copy(alpha = 0.7f) gives a 70% black scrim.
 */
@Composable
private fun GenerationFailureView(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clipWithRoundedCorner(cornerRadius = 8f)
            .background(
                Color.Transparent.copy(alpha = 0.7f)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.video_fail_item_content),
            style = TextStyle(
                color = Color(0xFFCCCCCC),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
        // Both gradient stops are the same color, so the pill gets a flat 40%-alpha fill inside
        // its 26dp rounded border.
        Text(
            text = stringResource(id = R.string.video_fail_item_btn_content),
            modifier = Modifier
                .padding(top = 16.dp)
                .background(
                    Brush.linearGradient(
                        mutableListOf(
                            Color(0xFF57827A).copy(alpha = 0.4f),
                            Color(0xFF57827A).copy(alpha = 0.4f),
                        ),
                    ), shape = RoundedCornerShape(26.dp),
                )
                .border(1.dp, Color(0xFF54EEFF), RoundedCornerShape(26.dp))
                .padding(horizontal = 10.dp)
                .clickable { onClick() }, color = Color(0xFF50DCAB)
        )
    }
}

/**
 * A fixed 162×180dp card. A tap anywhere runs onItem. The failure overlays run onClickFail through
 * their own click handlers.
 */
@Composable
internal fun HistoryVideoItemView(
    data: HistoryVideoListBean.Data,
    onClickFail: () -> Unit, onItem: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(8.dp)
            .clipWithRoundedCorner(
                cornerRadius = 8f, border = hintColor
            )
            .size(162.dp, 180.dp)
            .clickable {
                onItem()
            }, contentAlignment = Alignment.Center
    ) {
        // Failed cards and cards still drawing get a blurred background. All other cards get a
        // cropped static thumbnail with a duration badge and a title.
        if (data.isFail == 1 || data.isDrawing == 0) {
            val imageUrl = data.picUrl.firstOrNull()?.thumbnailUrl
            var thumbnailUrl = imageUrl
            val url = data.picUrl.firstOrNull()?.url
            logd("GlideBlurImageLoader3 ${data.picUrl} $url", TAG)
            // If the first item's url contains "mp4" in any letter case, that url is used in place
            // of its thumbnail for the blur. If no url is found, no image is drawn.
            if (!url.isNullOrEmpty() && url.uppercase().contains("MP4")) {
                logd("GlideBlurImageLoader1 $url", TAG)
                thumbnailUrl = url
            }
            if (!thumbnailUrl.isNullOrEmpty()) {
                GlideBlurImageLoader(
                    imageUrl = thumbnailUrl,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            val imageUrl = data.picUrl.firstOrNull()?.thumbnailUrl
            StaticImageLoad(
                url = imageUrl,
                modifier = Modifier.fillMaxSize(),
                scale = ContentScale.Crop
            )
            // A missing first item or a zero length hides the badge.
            val length = data.picUrl.firstOrNull()?.length ?: 0
            if (length != 0) {
                // Minutes and seconds, padded to two digits each. For example, 125 gives 2 and 5,
                // so the badge shows "02:05".
                VideoLengthView("${String.format("%02d:%02d", length / 60, length % 60)}")
            }
            // An empty content string falls back to a picture-to-video title, then to a
            // video-extension title. If neither flag is set, the title stays empty.
            var title = data.videoMaterialInfo.content
            if (title.isEmpty()) {
                if (data.isImgToVideo) {
                    title = stringResource(id = R.string.video_detail_title_picture_to_image)
                } else {
                    if (data.isVideoExtend) {
                        title = stringResource(id = R.string.video_detail_title_video_expansion)
                    }
                }
            }
            RecentlyTitleView(title)
        }
        // Overlays are drawn after the image so they sit on top. isWhite chooses the
        // message-and-link view over the generic failure view. A card still drawing that has not
        // failed gets the loading overlay.
        if (data.isFail == 1) {
            if (data.isWhite) {
                WarnFailView(data.failMsgWhite, data.webUrl, onClick = onClickFail)
            } else {
                GenerationFailureView(onClickFail)
            }
        } else {
            if (data.isDrawing == 0) {
                VideoLoadingView()
            }
        }
    }
}

/**
 * Declared on BoxScope so it can align itself to the card's top-end corner.
 */
@Composable
private fun BoxScope.VideoLengthView(length: String) {
    Text(
        text = length, modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(horizontal = 8.dp, vertical = 6.dp), style = TextStyle(
            color = Color.White, fontSize = 14.sp
        )
    )
}

/**
 * A full-card 70% black scrim with a loading indicator and caption, shown while a video is still
 * drawing.
 */
@AppPreviews
@Composable
private fun VideoLoadingView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.Transparent.copy(alpha = 0.7f)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingView(true, Modifier.fillMaxWidth())
        Text(
            text = stringResource(id = R.string.video_fail_loading_content),
            modifier = Modifier.padding(vertical = 3.dp),
            style = TextStyle(
                color = Color(0xFFCCCCCC),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        )
    }
}

/**
 * Failure overlay that shows errMsg and webUrl. A tap anywhere in the padded column runs onClick
 * without a ripple.
 */
@Composable
private fun WarnFailView(
    errMsg: String,
    webUrl: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(9.dp)
            .noRippleClickable {
                onClick()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With softWrap off, the message breaks only at its own newlines. At most three of those
        // lines show, and each is cut with an ellipsis.
        Text(
            color = whiteColor,
            fontSize = 12.sp,
            text = errMsg,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 3,
        )
        // The link is shown underlined on a single ellipsized line. The tap is handled by the
        // column, not by this text.
        Text(
            color = whiteColor,
            fontSize = 12.sp,
            text = webUrl,
            modifier = Modifier.padding(top = 12.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                textDecoration = TextDecoration.Underline
            ),
        )
    }
}
