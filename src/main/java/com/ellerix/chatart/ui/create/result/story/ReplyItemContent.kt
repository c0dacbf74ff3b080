/*
 * Renders one lazy-list row as a ReplyCard, with copy, share and play callbacks built from action
 * objects that use the whole replies list. The row whose index is the last one in replies is
 * marked complete, and the row equal to currentPlayIndex shows the video preview.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import com.valnorix.compose.markdown.config.MarkdownRenderConfig

class ReplyItemContent(
    private val items: List<ReplyState>,
    private val replies: SnapshotStateList<ReplyState>,
    private val markdownConfig: MarkdownRenderConfig,
    private val clipboardManager: ClipboardManager,
    private val copySuccess: String,
    private val viewModel: StoryResultViewModel,
    private val currentPlayIndex: State<Int>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Row data comes from items, while completeness is judged against replies.
        val replyState = items[index]
        ReplyCard(
            showComplete = index == replies.size - 1,
            reply = replyState,
            isVideoPreview = currentPlayIndex.value == index,
            config = markdownConfig,
            onCopy = remember(replies, clipboardManager, copySuccess) {
                CopyStoryAction(replies, clipboardManager, copySuccess)
            },
            onShare = remember(replies) { ShareStoryAction(replies) },
            onPlay = remember(replies, viewModel, index) {
                VoicePlayAction(replies, viewModel, index)
            }
        )
    }
}
