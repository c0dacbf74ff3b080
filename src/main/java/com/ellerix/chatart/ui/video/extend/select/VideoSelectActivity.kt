/*
 * Shows a Compose screen for picking a video from history: onCreate asks the activity-scoped
 * HistoryVideoViewModel to load the history list, then sets content that wraps VideoSelectUi in
 * ChatAiTheme.
 */
package com.ellerix.chatart.ui.video.extend.select

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel
import smb.z.widget.theme.ChatAiTheme

class VideoSelectActivity : AppComponentActivity() {
    private val viewModel: HistoryVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after rotation, even though viewModels()
        // keeps the same view model instance.
        viewModel.fetchHistoryList()
        setContent {
            renderThemedContent()
        }
    }

    @Composable
    private fun renderVideoSelect() {
        // Back simply finishes this activity.
        VideoSelectUi(viewModel = viewModel, onBack = this::finish)
    }

    @Composable
    private fun renderThemedContent() {
        ChatAiTheme {
            renderVideoSelect()
        }
    }

    companion object {
        const val KEY_IS_LOCAL = "KEY_IS_LOCAL"
        const val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"

    }
}
