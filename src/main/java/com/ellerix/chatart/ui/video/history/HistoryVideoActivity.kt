/*
 * Shows a two-tab video history screen in Compose, opened through start with the first tab passed
 * as an intent extra. On create it sets the unchecked-task count to zero, starts listening for the
 * event that closes the screen, and then draws HistoryVideoRouter. The router keeps the chosen tab
 * and loads that tab's list when the tab appears. It passes taps to top-level functions, which
 * copy fields from the record into the creation, failure or result screen.
 */
package com.ellerix.chatart.ui.video.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.ui.floatview.TaskUnCheckCountManager
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.history.recently.RecentlyRoute
import com.ellerix.chatart.ui.video.history.recently.RecentlyViewModel
import com.ellerix.chatart.ui.video.history.recently.VideoRecordItem
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity
import com.ellerix.chatart.ui.video.result.GenerateFailureActivity
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.appBackground

class HistoryVideoActivity : AppComponentActivity() {
    companion object {
        const val RECENTLY_PAGE = 0
        const val HISTORY_PAGE = 1

        private const val INIT_PAGE = "INIT_PAGE"
        /**
         * page should be RECENTLY_PAGE or HISTORY_PAGE; the default 0 is RECENTLY_PAGE, which
         * matches the fallback that onCreate uses when it reads the extra.
         */
        fun start(activity: Context, page: Int = 0) {
            activity.startActivity(
                Intent(activity, HistoryVideoActivity::class.java).apply {
                    putExtra(INIT_PAGE, page)
                }
            )
        }
    }

    private val TAG = "HistoryVideoActivity"

    // Close this screen once a generate dialog event is posted.
    private fun initCloseActivity() {
        // The collector runs in lifecycleScope, so it keeps listening until the activity is
        // destroyed; events of any other type are ignored.
        lifecycleScope.launch {
            MutableFlowEvent.evens.collect {
                when (it) {
                    is ShowGenerateDialogEvent -> finish()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the unchecked-task count to zero each time this screen is created, before anything
        // is drawn.
        TaskUnCheckCountManager.setCount(0)
        initCloseActivity()
        // If the extra is missing this falls back to 0, so the recently tab shows.
        val pageType = intent.getIntExtra(INIT_PAGE, 0)
        logd("onCreate ${pageType}", TAG)
        setContent {
            ChatAiTheme {
                HistoryVideoRouter(pageType) { finish() }
            }
        }
    }

}

/**
 * The history screen: a "recently used" tab (templates the user made videos with) and an "all
 * history" tab (every made video); [initPage] is RECENTLY_PAGE or HISTORY_PAGE.
 */
@Composable
fun HistoryVideoRouter(initPage: Int, onBack: () -> Unit) {
    val context = LocalContext.current
    // The tab is saved across configuration changes, so initPage only sets it the first time;
    // after a rotation the last chosen tab stays.
    var page by rememberSaveable { mutableIntStateOf(initPage) }
    // Both view models are obtained before the tab check, so each keeps its state for the activity
    // while the other tab is showing.
    val recentlyViewModel: RecentlyViewModel = viewModel()
    val historyViewModel: HistoryVideoViewModel = viewModel()
    Column(Modifier.fillMaxSize().background(appBackground).systemBarsPadding()) {
        TitleView(stringResource(R.string.history), onBack = onBack)
        TabLayoutView(
            page,
            listOf(stringResource(R.string.recently), stringResource(R.string.history)),
            Modifier.padding(vertical = 8.dp)
        ) { page = it }
        if (page == HistoryVideoActivity.RECENTLY_PAGE) {
            // The effect starts when this branch enters composition, so every switch back to this
            // tab reloads the list; the Unit key stops it from running again while the tab stays
            // shown.
            LaunchedEffect(Unit) { recentlyViewModel.getRecordList() }
            RecentlyRoute(recentlyViewModel, onBack) { startAiVideoFromRecord(context, it) }
        } else {
            LaunchedEffect(Unit) { historyViewModel.fetchHistoryList() }
            AllHistoryRoute(
                historyViewModel,
                onBack,
                onFailure = { openGenerateFailure(context, it) },
                onItem = { openDrawingResult(context, it) }
            )
        }
    }
}

/** Opens the template a recent record was made with, to make another video from it. */
fun startAiVideoFromRecord(context: Context, item: VideoRecordItem) {
    val detail = item.detail
    AiVideoRouter.startAiVideoPage(
        context, detail.videoType, detail.videoId, detail.content, detail.detailUrl,
        detail.detailFirstFrameUrl, detail.contentGa, detail.configType, detail.imageNum,
        detail.isVip, detail.pointsNum
    )
}

/** A failed video opens the failure screen, from where it can be made again. */
fun openGenerateFailure(context: Context, data: HistoryVideoListBean.Data) {
    val info = data.videoMaterialInfo
    // When isWhite is set, failMsgWhite is shown instead of failMsg; the first input image URL is
    // passed, or an empty string when there are no user input images.
    GenerateFailureActivity.start(
        context, if (data.isWhite) data.failMsgWhite else data.failMsg, data.failCode,
        info.videoId, info.videoType, info.content, info.detailUrl, info.detailFirstFrameUrl,
        info.contentGa, info.configType, info.imageNum, info.isVip, info.pointsNum, data.id,
        data.userInputParams?.imageUrls?.firstOrNull()?.url ?: "", data.isWhite, data.webUrl,
        userInputParams = data.userInputParams
    )
}

/** A finished video opens the result screen; one still being made opens nothing yet. */
fun openDrawingResult(context: Context, data: HistoryVideoListBean.Data) {
    // The isFail check comes before the isDrawing check, so a record with both flags set goes to
    // the failure screen.
    if (data.isFail == 1) return openGenerateFailure(context, data)
    if (data.isDrawing == 0) return
    val info = data.videoMaterialInfo
    // Only the first entry of picUrl is used; with none, an empty URL is passed and the thumbnail
    // falls back to the template's first frame.
    val video = data.picUrl.firstOrNull()
    AiVideoResultActivity.start(
        context, video?.url ?: "", data.id, data.failMsg, data.failCode, info.videoId,
        info.videoType, info.content, info.detailUrl, video?.thumbnailUrl ?: info.detailFirstFrameUrl,
        info.contentGa, info.configType, info.imageNum, info.isVip, info.pointsNum, data.id,
        userInputParams = data.userInputParams
    )
}
