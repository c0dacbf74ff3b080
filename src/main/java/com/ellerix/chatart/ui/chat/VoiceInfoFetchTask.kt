/*
 * Requests voice info for a piece of text through the view model's repository and hands it back as
 * a flow.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.VoiceInfoBean

import com.ellerix.chatart.ext.asFlow
import kotlinx.coroutines.flow.Flow

class VoiceInfoFetchTask(
    private val viewModel: ChatViewModel,
    private val resultText: String
) {
    suspend fun fetchVoiceInfo(): Flow<VoiceInfoBean?> {
        // Wraps the repository result as a flow.
        return viewModel.repository.getVoiceInfo(resultText).asFlow()
    }
}
