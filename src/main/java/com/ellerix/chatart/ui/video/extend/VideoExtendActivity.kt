/*
 * Hosts the video-extend screen and wires it to VideoExtendViewModel. onCreate asks the view model
 * for display templates, mirrors its UI state into a loading dialog and listens for purchase
 * requests, then builds the Compose UI from a video path taken from the launching intent. The
 * companion starters put either a plain path or a VideoExtendInput into that intent, and the
 * input's videoUrl takes precedence. A purchase request sends users who are unknown or not VIP to
 * the subscription screen, and VIP users with a limited diamond count to diamond purchase.
 */
package com.ellerix.chatart.ui.video.extend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.compose.HideKeyboardOnBlankClick
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.extend.bean.VideoExtendInput
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme

class VideoExtendActivity : AppComponentActivity() {

    private val TAG = "VideoExtendActivity"
    private val viewModel: VideoExtendViewModel by viewModels()

    /**
     * Null when the activity was started through onInputStart, which sets only the input extra.
     */
    private val videoPath: String?
        get() = intent.getStringExtra(VIDEO_EXTEND_VIDEO_PATH)

    private fun goPurchase() {
        lifecycleScope.launch {
            val userInfoDataStore = UserInfoDataStore.getSynUserInfo(this@VideoExtendActivity)
            // A missing stored user is handled the same way as a non-VIP one.
            if (userInfoDataStore == null || !userInfoDataStore.isVip) {
                val intent = Intent(this@VideoExtendActivity, SetMealActivity::class.java)
                startActivity(intent)
                return@launch
            }

            // 钻石非无限
            if (userInfoDataStore.diamond != -1) {
                // A VIP user whose diamond value is -1 gets no screen at all.
                DiamondPurchaseActivity.start(this@VideoExtendActivity)
            }
        }
    }

    private fun goPurchaseCollect() {
        lifecycleScope.launch {
            // Each emission calls goPurchase, which launches its own coroutine; the collection
            // ends when lifecycleScope is cancelled with the activity.
            viewModel.goPurchase.collect { goPurchase() }
        }
    }

    private val inputVideoParameter: VideoExtendInput?
        get() = IntentCompat.getParcelableExtra(intent, VIDEO_EXTEND_INPUT, VideoExtendInput::class.java)

    private fun onUiStateChanged(state: UiState) {
        // Every state other than Loading, errors included, hides the dialog.
        if (state is UiState.Loading) {
            toggleLoadingDialog(true)
        } else {
            toggleLoadingDialog(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewModel.getDisplayAssetsTpl()
        viewModel.uiState.observe(this, ::onUiStateChanged)
        goPurchaseCollect()
        // This is a var so that the parcelable input can replace it; an absent extra becomes "".
        var videoPath = videoPath ?: ""
        logd("onCreate $videoPath", TAG)
        var secondaryVideoPath = ""
        val inputVideoParameter = inputVideoParameter

        // For example, onInputStart with videoUrl "a.mp4" leaves the path extra unset, so
        // videoPath goes from "" to "a.mp4".
        if (inputVideoParameter != null) {
            videoPath = inputVideoParameter.videoUrl
        }

        setContent {
            ChatAiTheme {
                HideKeyboardOnBlankClick {
                    // The trailing lambda closes the activity when the UI calls it.
                    VideoExtendUi(videoPath, secondaryVideoPath, viewModel) {
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val VIDEO_EXTEND_VIDEO_PATH = "VIDEO_EXTEND_VIDEO_PATH"
        private const val VIDEO_EXTEND_INPUT = "VIDEO_EXTEND_INPUT"

        fun onStart(context: Context, videoPath: String = "") {
            val intent = Intent(context, VideoExtendActivity::class.java)
            intent.putExtra(VIDEO_EXTEND_VIDEO_PATH, videoPath)
            context.startActivity(intent)
        }

        fun onInputStart(context: Context, input: VideoExtendInput) {
            val intent = Intent(context, VideoExtendActivity::class.java)
            intent.putExtra(VIDEO_EXTEND_INPUT, input)
            context.startActivity(intent)
        }
    }
}
