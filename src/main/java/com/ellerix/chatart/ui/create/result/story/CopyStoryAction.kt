/*
 * Copies the whole story, every reply's text joined in list order, to the clipboard, then shows a
 * success toast.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.ellerix.core.ext.successToast

class CopyStoryAction(
    private val replies: SnapshotStateList<ReplyState>,
    private val clipboardManager: ClipboardManager,
    private val copySuccess: String
) : () -> Unit {
    override fun invoke() {
        // joinToString with no arguments separates the replies with a comma and a space.
        val storyContent = replies.joinToString { it.text }
        clipboardManager.setText(AnnotatedString(storyContent))
        successToast(copySuccess)
    }
}
