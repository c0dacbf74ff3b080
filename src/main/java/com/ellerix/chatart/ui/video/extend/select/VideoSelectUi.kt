/*
 * Builds a screen for choosing one video and handing it back to the Activity that opened it. A
 * video can come from the system document picker, limited to video MIME types and rejected above
 * 50 * 1024 * 1024 in size, or from the history list supplied by HistoryVideoViewModel. Both paths
 * end in setVideoResult, which packs the path and a local flag into an Intent, sets RESULT_OK and
 * finishes the Activity. The back button and the empty-list view call onBack, while the
 * load-failure view retries through fetchHistoryList.
 */
package com.ellerix.chatart.ui.video.extend.select

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.history.EmptyView
import com.ellerix.chatart.ui.video.history.HistoryVideoView
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.whiteColor

/**
 * Tag attached to the log line written in the picker callback.
 */
private const val TAG = "VideoSelectUi"

/**
 * 视频选择页面Ui
 */
@Composable
fun VideoSelectUi(
    viewModel: HistoryVideoViewModel,
    onBack: () -> Unit
) {
    // 获取当前 Activity 用于 setResult
    val activity = LocalActivity.current

    // Passed to FileUtils.getFileSize together with the picked uri.
    val context = LocalContext.current
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the launcher callback.
    val errorTip = stringResource(R.string.common_feature_138)

    // 提取通用的结果处理逻辑
    val setVideoResult = { videoPath: String, isLocal: Boolean ->
        activity?.let {
            // The caller must read these two keys; KEY_IS_LOCAL is true for a picker uri string
            // and false for a history URL.
            val intent = Intent().apply {
                putExtra("KEY_VIDEO_PATH", videoPath)
                putExtra("KEY_IS_LOCAL", isLocal)
            }
            // The result is set before finish so the caller receives it; if no Activity is in the
            // composition, the block is skipped, no result is delivered and the screen stays open.
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    // 系统文件选择器
    val systemSelectLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.also {
            // A cancelled picker yields a null uri, which ?.also skips, so nothing happens.
            val size = FileUtils.getFileSize(context, it)
            logd("系统获取到的uri  $uri " + (activity == null) + " " + size, TAG)
            // The limit is 50 * 1024 * 1024 = 52,428,800; a size exactly at the limit passes, and
            // anything larger shows the toast and returns without a result.
            if (size > 50 * 1024 * 1024) {
                errorTip.errorToast()
                return@also
            }
            // A URI is returned as its string form, flagged as local.
            setVideoResult(uri.toString(), true)
        }
    }

    // Content is stacked top to bottom: title bar, local-video tile, history heading, then the
    // history list filling the rest.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appBackground)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView(
            title = stringResource(R.string.common_feature_105),
            onBack = onBack,
        )

        // 本地视频选择
        Column(
            modifier = Modifier
                .padding(start = 18.dp, top = 11.dp)
                .size(108.dp)
                .background(Color(0xFF323232), RoundedCornerShape(8.dp))
                .noRippleClickable {
                    // 从系统选择本地视频
                    systemSelectLauncher.launch(arrayOf("video/*"))
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.ic_local_video),
                contentDescription = "select system video"
            )
            Text(
                text = stringResource(R.string.common_feature_139),
                modifier = Modifier.padding(top = 6.dp),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp
            )
        }

        // Heading placed above the history list.
        Text(
            text = stringResource(2131952721),
            modifier = Modifier.padding(start = 18.dp, top = 24.dp),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // weight(1f) gives the list all height left below the fixed-size items above, so it
        // scrolls inside that space instead of pushing them away.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Tapping an item returns the URL of its first picUrl entry with the local flag false;
            // if picUrl is empty, an empty string is still returned as the path.
            HistoryVideoView(
                isCreate = true,
                viewModel = viewModel,
                emptyContent = {
                    // 自定义本地文件为空页面
                    EmptyView(
                        title = "",
                        context = stringResource(id = R.string.common_feature_4),
                        icon = R.drawable.empty_video_history_page,
                        alignment = Alignment.TopCenter,
                        modifier = Modifier.padding(top = 60.dp),
                        onClick = onBack
                    )
                },
                loadFailContent = {
                    EmptyView(
                        title = stringResource(id = R.string.common_feature_153),
                        context = stringResource(id = R.string.common_feature_6),
                        icon = R.drawable.history_video_load_failed,
                        onClick = {
                            viewModel.fetchHistoryList()
                        }
                    )
                },
                onFailure = {
                    // 关闭输出图片点击
                },
                onItem = {
                    val data = it.picUrl.firstOrNull()
                    val videoPath = data?.url ?: ""
                    setVideoResult(videoPath, false)
                })
        }
    }

}

// Only collects the history states; nothing is drawn from them.
@Composable
private fun VideoContentView(model: HistoryVideoViewModel) {
    // Each collectAsState subscribes to one view-model flow, so any change in these three values
    // recomposes this function.
    val historyList by model.historyList.collectAsState()
    val dataLoadState by model.dataLoadSate.collectAsState()
    val isLoadingMore by model.isLoadingMore.collectAsState()
}
