/*
 * Watches the last reply's text length and completion flag through snapshotFlow and passes each
 * new pair to AutoScrollCollector, which may jump to the end of the list. execute does not return
 * while the flow is being collected.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.distinctUntilChanged

private const val TAG = "StoryResultUi"

internal class AutoScrollEffect(
    private val autoScroll: Boolean,
    private val replies: List<ReplyState>,
    private val listState: LazyListState
) {
    suspend fun execute() {
        "AutoScrollViewControl LaunchedEffect $autoScroll".logd(TAG)
        // The last reply is captured once, so replies added later are not seen by this call.
        val last = replies.lastOrNull()
        snapshotFlow { last.lengthAndComplete() }
            .distinctUntilChanged()
            .collect(AutoScrollCollector(autoScroll, replies, listState))
    }

    companion object {
        /**
         * A missing reply maps to (0, false); a 12-character unfinished reply maps to (12, false).
         */
        fun ReplyState?.lengthAndComplete() =
            (this?.text?.length ?: 0) to (this?.isComplete ?: false)
    }
}
