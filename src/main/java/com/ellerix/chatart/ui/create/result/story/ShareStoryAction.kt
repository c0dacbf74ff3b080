/*
 * Shares the whole story, all reply texts joined in list order, through the app-wide ChatArtApp
 * instance.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ellerix.chatart.ChatArtApp

class ShareStoryAction(
    private val replies: SnapshotStateList<ReplyState>
) : () -> Unit {
    override fun invoke() {
        ChatArtApp.INSTANCE.share(
            replies.joinToString { it.text }
        )
    }
}
