/*
 * Starts voice playback from a reply card: joins all reply texts into one story, logs it, and
 * passes it with the card's index to processVoicePlay.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ellerix.core.ext.logd

private const val TAG = "StoryResultUi"

class VoicePlayAction(
    private val replies: SnapshotStateList<ReplyState>,
    private val viewModel: StoryResultViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val storyContent = replies.joinToString { it.text }
        "storyContent $storyContent".logd(TAG)
        viewModel.processVoicePlay(storyContent, index)
    }
}
