/*
 * Builds the story result screen: a title bar with a delete action, a lazy list of markdown
 * replies, a continue/stop bar, and load and error overlays. StoryResultUi collects title and
 * subscribe-dialog flows from StoryResultViewModel and hosts ReplyStreamingScreen, which reads
 * replies, detail load state and the running flag. There, a nested-scroll connection marks
 * drag-driven scrolls, and snapshot flows derive scroll direction and distance to the bottom.
 * These remembered states decide whether AutoScrollViewControl keeps moving to the last reply.
 * Reaching the first reply requests more, and loadMorePosition emissions set the scroll position.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.sp
import com.valnorix.compose.markdown.MarkdownView
import com.valnorix.compose.markdown.config.MarkdownRenderConfig
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.CreateAssistantGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.create.result.story.view.BottomInputView
import com.ellerix.chatart.ui.create.result.story.view.DeleteDialog
import com.ellerix.chatart.ui.create.result.story.view.DetailErrorView
import com.ellerix.chatart.ui.create.result.story.view.DetailLoadView
import com.ellerix.chatart.ui.create.result.story.view.SubscribeDialogCompose
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.whiteColor

@Composable
fun LazyItemScope.spacerItem() {
    Spacer(modifier = Modifier.height(100.dp))
}

private val TAG = "StoryResultUi"

/**
 * Moves the list to its last reply whenever auto-scroll is on and the reply count or keyboard
 * height changes. Keyed on lastIndex, so text streaming into an existing reply does not restart
 * it; only a new reply does.
 */
@Composable
private fun AutoScrollViewControl(
    list: List<ReplyState>,
    autoScrollEnabled: Boolean,
    listState: LazyListState
) {
    // Read here so that opening or closing the keyboard changes an effect key and re-runs the
    // scroll.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    LaunchedEffect(list.lastIndex, imeBottom, autoScrollEnabled) {
        if (autoScrollEnabled) {
            // The target is lastIndex + 1 because list index 0 is the loading header: with 3
            // replies lastIndex is 2, and item 3 is the last reply. With no replies, -1 + 1 gives
            // 0, the header.
            listState.animateScrollToItem((list.lastIndex + 1).coerceAtLeast(0))
        }
    }
}


/**
 * Shows baseText followed by one to three dots that cycle every half second, 1 → 2 → 3 → 1; the
 * loop is cancelled when this composable leaves composition.
 */
@Composable
fun LoadingText(baseText: String, modifier: Modifier = Modifier) {
    var dotCount by remember { mutableStateOf(1) }
    // 控制小数点数量的循环
    LaunchedEffect(Unit) {
        while (true) {
            delay(500) // 每 500ms 切换一次
            dotCount = if (dotCount == 3) 1 else dotCount + 1
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = baseText,
            color = whiteColor.copy(alpha = 0.6f),
            fontSize = 14.sp,
            lineHeight = 32.sp
        )
        // The fixed 24dp width keeps the row's total width constant as the dot count changes, so
        // the centred base text does not shift.
        Text(
            text = ".".repeat(dotCount),
            modifier = Modifier.width(24.dp),
            color = whiteColor.copy(alpha = 0.6f),
            fontSize = 14.sp,
            lineHeight = 32.sp
        )
    }
}

/**
 * Action row under a finished reply; it draws nothing unless showBottomBar is true. Copy, share
 * and play delegate to the caller, while feedback launches directly through FeedBackLaunch.
 */
@Composable
private fun OperateLayout(
    showBottomBar: Boolean,
    isVideoPreview: Boolean,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onPlay: () -> Unit
) {
    if (showBottomBar) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(whiteColor.copy(alpha = 0.1f))
            )
            Row(
                modifier = Modifier.padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_copy),
                    contentDescription = "copy icon",
                    modifier = Modifier.noRippleClickable { onCopy() }
                )
                Image(
                    painter = painterResource(R.mipmap.icon_share),
                    contentDescription = "delete icon",
                    modifier = Modifier.noRippleClickable { onShare() }
                )
                Image(
                    painter = painterResource(
                        if (!isVideoPreview) R.mipmap.icon_play_video else R.mipmap.icon_play_photo
                    ),
                    contentDescription = "play video icon",
                    modifier = Modifier.noRippleClickable { onPlay() }
                )
                Image(
                    painter = painterResource(R.mipmap.icon_feedback),
                    contentDescription = "feedback icon",
                    modifier = Modifier.noRippleClickable {
                        FeedBackLaunch.launchFeedback()
                    }
                )
            }
        }
    }
}

/**
 * One reply: while its text is still empty it shows the animated generating tip, otherwise the
 * text rendered as markdown with the shared config. Actions appear only when showComplete is set
 * and the reply itself is complete.
 */
@Composable
fun ReplyCard(
    showComplete: Boolean,
    reply: ReplyState,
    isVideoPreview: Boolean,
    config: MarkdownRenderConfig,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onPlay: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (reply.text.isEmpty()) {
                LoadingText(
                    stringResource(R.string.story_generating_tips),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                )
            } else {
                MarkdownView(reply.text, config)
            }

            if (showComplete) {
                OperateLayout(
                    showBottomBar = reply.isComplete,
                    isVideoPreview = isVideoPreview,
                    onCopy = onCopy,
                    onShare = onShare,
                    onPlay = onPlay
                )
            }
        }
    }

}

/**
 * Declared on ColumnScope so its Box can take weight(1f), filling the height left under the title
 * bar.
 */
@Composable
fun ColumnScope.ReplyStreamingScreen(
    viewModel: StoryResultViewModel
) {
    val replies: List<ReplyState> = viewModel.replies

    val listState = rememberLazyListState()

    val clipboardManager = LocalClipboardManager.current
    val context: Context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // 跟踪自动展开状态
    var autoScrollEnabled by remember { mutableStateOf(true) }

    // 悬浮按钮显示控制
    var showScrollToBottom by remember { mutableStateOf(false) }

    // 跟踪初始加载完成状态
    var initialLoadComplete by remember { mutableStateOf(false) }

    val loadDetailUiState by viewModel.loadDetailUiState.collectAsState()
    val novelTitle by viewModel.novelTitleFlow.collectAsState()

    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
        initialLoadComplete = true
    }

    // First visible index seen last time, used to derive the scroll direction
    var previousIndex by remember { mutableStateOf(0) }

    // 跟踪滚动方向
    var isScrollingUp by remember { mutableStateOf(false) }

    // Pixels by which the last visible item extends past the viewport end, or 0 when nothing is
    // laid out. Example: offset 900, size 300, viewport end 1000 gives 200.
    var distanceToBottomPx by remember { mutableStateOf(0f) }

    // 是否来源手动拖动
    var scrollSourceDrag by remember { mutableStateOf(false) }

    // Remembered once so the callback keeps its identity; re-enabling auto-scroll re-keys
    // AutoScrollViewControl, which then scrolls to the last reply.
    val onScrollToBottom: () -> Unit = remember {
        {
            showScrollToBottom = false
            autoScrollEnabled = true
        }
    }

    // 监听滚动手势连接
    val nestedScrollConnection = remember {
        // Tags finger-drag scrolls: onPreScroll sets the flag and consumes nothing, so the list
        // scrolls as usual, and onPostFling clears it after the gesture's fling. Effects below act
        // only while it is set, so programmatic scrolls are ignored.
        object : NestedScrollConnection {
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                scrollSourceDrag = false
                return super.onPostFling(consumed, available)
            }

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (source == NestedScrollSource.Drag) {
                    scrollSourceDrag = true
                }
                return Offset.Zero
            }
        }
    }

    // Direction is only updated during drags, so programmatic scrolls leave it alone, but
    // previousIndex always moves on. Example: previous 5, now 4 while dragging gives isScrollingUp
    // true.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            if (scrollSourceDrag) {
                isScrollingUp = index < previousIndex
            }
            previousIndex = index
        }
    }

    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo }.collect { layoutInfo ->
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
            distanceToBottomPx = if (lastVisible == null) {
                0f
            } else {
                (lastVisible.offset + lastVisible.size - layoutInfo.viewportEndOffset).toFloat()
            }
        }
    }

    // 80dp in pixels at the current density, e.g. 240px at density 3.
    val bottomThresholdPx = with(LocalDensity.current) { 80.dp.toPx() }

    // 监听滚动信息
    LaunchedEffect(isScrollingUp, distanceToBottomPx) {
        if (scrollSourceDrag) {
            showScrollToBottom = isScrollingUp || distanceToBottomPx >= bottomThresholdPx
        }

        "LaunchedEffect showScrollToBottom ${isScrollingUp},${distanceToBottomPx} ${bottomThresholdPx} ${showScrollToBottom}".logd(TAG)
    }

    // Dragging up turns auto-scroll off and a false showScrollToBottom turns it on; the second
    // check runs last, so when both hold in one pass auto-scroll ends up enabled.
    LaunchedEffect(isScrollingUp, showScrollToBottom) {
        if (scrollSourceDrag) {
            if (isScrollingUp) {
                autoScrollEnabled = false
            }
            if (!showScrollToBottom) {
                autoScrollEnabled = true
            }
        }
        "LaunchedEffect(isScrollingUp,showScrollToBottom) ${isScrollingUp} ${scrollSourceDrag} ${showScrollToBottom} ${autoScrollEnabled}".logd(TAG)
    }

    // Paging trigger, re-checked only when the first visible index changes: it fires when index 1,
    // the first reply below the header, is at the top, no load is running, and fewer replies are
    // held than getTotal reports. The index and pixel offset go to loadMore.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        if (listState.firstVisibleItemIndex == 1 && loadDetailUiState !is UiState.Loading && replies.isNotEmpty() && replies.size < viewModel.getTotal()) {
            viewModel.loadMore(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        }
    }

    // Jumps without animation to each pair emitted on loadMorePosition, first as the item index
    // and second as the pixel offset.
    LaunchedEffect(Unit) {
        viewModel.loadMorePosition.collect { position ->
            listState.scrollToItem(position.first, position.second)
        }
    }

    val isRunning by viewModel.isRunning.collectAsState()
    val copySuccessTips = stringResource(R.string.copy_success)
    val currentPlayIndex = viewModel.currentPlayIndexFlow.collectAsState()

    // Theme and render config are remembered so they are built once, not on every recomposition;
    // header levels 1 and 2 are bold at 28sp and 24sp.
    val markdownTheme = remember {
        MarkdownTheme(
            textStyle = TextStyle(
                color = whiteColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 32.sp
            ),
            headerStyle = mapOf(
                1 to TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold),
                2 to TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
            )
        )
    }
    val config = remember {
        MarkdownRenderConfig.Builder().markdownTheme(markdownTheme).build()
    }

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                state = listState,
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .nestedScroll(nestedScrollConnection),
                contentPadding = PaddingValues(horizontal = 18.dp)
            ) {
                // This header item always exists, keeping reply indices offset by one for the
                // paging check and the auto-scroll target. Its spinner shows only while loading
                // with replies present, since an empty list gets DetailLoadView instead.
                item(key = "loading") {
                    if (loadDetailUiState is UiState.Loading && replies.isNotEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(strokeWidth = 2.dp)
                        }
                    }
                }
                // Keyed by reply id so each item keeps its identity as the list changes; content
                // comes from calling ReplyItemContent's result with this item scope and the index.
                itemsIndexed(
                    replies,
                    key = { _, reply -> reply.id }
                ) { index, _ ->
                    ReplyItemContent(
                        replies, viewModel.replies, config, clipboardManager, copySuccessTips, viewModel,
                        currentPlayIndex
                    )(this, index)
                }
                // Trailing 20dp gap after the replies; key -1 must differ from every reply id
                // because lazy list keys must be unique.
                item(key = -1) {
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            // Continue needs a complete last reply. Stop needs a last reply that has text, is not
            // complete, with isRunning false; an empty in-progress reply cannot be stopped.
            val canContinue = replies.isNotEmpty() && replies.last().isComplete
            val canStop = replies.isNotEmpty() && !replies.last().isComplete &&
                    replies.last().text.isNotEmpty() && !isRunning
            BottomInputView(
                canContinue,
                canStop,
                {
                    // After logging and starting a continuation, onScrollToBottom re-enables
                    // auto-scroll so the new reply is followed.
                    CreateAssistantGaEvent.Continue_Story.event.logEvent()
                    viewModel.storyContinue()
                    onScrollToBottom()
                },
                {
                    CreateAssistantGaEvent.Stop.event.logEvent()
                    viewModel.stopGenerateMsg()
                }
            )
        }

        // With no replies, failure shows a retry view that requests the detail list again, and
        // loading shows a full-area loader; both sit in the Box above the list.
        if (replies.isEmpty() && loadDetailUiState is UiState.Fail) {
            DetailErrorView {
                viewModel.getStoryDetailList()
            }
        }

        if (replies.isEmpty() && loadDetailUiState is UiState.Loading) {
            DetailLoadView()
        }
    }

    AutoScrollViewControl(viewModel.replies, autoScrollEnabled, listState)
}

/**
 * Screen root: a column with the title bar and the reply screen, with the delete and subscribe
 * dialogs drawn outside it. Confirming deletion hides the dialog and calls storyDelete.
 */
@Composable
fun StoryResultUi(
    vm: StoryResultViewModel,
    onBack: () -> Unit,
) {
    var deleteDialogVisible by remember { mutableStateOf(false) }
    val novelTitle by vm.novelTitleFlow.collectAsState()
    var showDialog by remember { mutableStateOf(false) }
    // Any nonzero emission shows the subscribe dialog and zero hides it; e.g. 2 shows it.
    LaunchedEffect(Unit) {
        vm.showSubScribeDialogFlow.collect { show ->
            showDialog = show != 0
        }
    }


    // 主界面
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appBackground)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title from the view model falls back to the default story title string.
        val showTitle = if (novelTitle.isEmpty()) stringResource(R.string.story_title) else novelTitle
        TitleView(
            showTitle,
            end = {
                if (vm.replies.isNotEmpty() && vm.replies.last().isComplete) {
                    // Delete is offered only when the last reply is complete; tapping logs the
                    // event and opens the confirm dialog.
                    Image(
                        painter = painterResource(R.mipmap.icon_title_delete),
                        contentDescription = "delete icon",
                        modifier = Modifier
                            .noRippleClickable {
                                CreateAssistantGaEvent.delete.event.logEvent()
                                deleteDialogVisible = true
                            }
                    )
                }
            },
            onBack = onBack
        )

        // 流式回复界面
        ReplyStreamingScreen(vm)
    }

    // delete dialog
    DeleteDialog(
        deleteDialogVisible,
        onDelete = {
            deleteDialogVisible = false
            vm.storyDelete()
        },
        onCancel = {
            deleteDialogVisible = false
        }
    )

    // subscribe dialog
    if (showDialog) {
        // Dismissing only clears the local flag; a later nonzero emission shows the dialog again.
        SubscribeDialogCompose(
            onDismiss = {
                showDialog = false
            },
            onSubscribeClick = {

            },
            onCloseClick = {

            },
            onCloseExtra = {

            }
        )
    }
}
