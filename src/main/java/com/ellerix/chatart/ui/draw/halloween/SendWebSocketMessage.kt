/*
 * Starts a stream-draw request over the view model's web socket and turns each ChatState the
 * socket reports into a generation state. sendWebSocketMessage serialises the stream id, sends it
 * with handleChatState as the callback, then starts the heartbeat. The done, close and fail states
 * each cancel that heartbeat. Content publishes success with the first returned DrawUrl, a normal
 * finish stores the diamond count, and a close or failure while still generating becomes Timeout.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.DrawUrl
import com.ellerix.chatart.entity.old.StreamDrawBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.utils.firebase.HalloweenStyleType
import com.ellerix.chatart.utils.firebase.logGaEvent
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.launch

@SuppressLint("SuspiciousIndentation")
internal fun HalloweenViewModel.sendWebSocketMessage(streamId: Int) {
    viewModelScope.launch {
        val json = Gson().toJson(StreamDrawBody(streamId))
        // This works out to 360000 and is set before sending so that the send uses it.
        webSocketClass.connectTimeout = 60000 * 6
        webSocketClass.sendMsg(json) { handleChatState(it) }
        socketHeartbeat()
    }
}

internal fun HalloweenViewModel.handleChatState(state: ChatState) {
    logd("ChatState $state", TAG)
    when (state) {
        is ChatState.ChatContent -> {
            val message = state.streamChat.message
            val drawUrlList =
                Gson().fromJson<List<DrawUrl>>(message, object : TypeToken<List<DrawUrl>>() {}.type)
            // A null or empty list leaves the state unchanged and skips the success analytics
            // event.
            if (drawUrlList.isNullOrEmpty()) return
            setGenerateState(
                HalloweenGenerateState.Successful(
                    drawUrlList.first(), _uri
                )
            )
            logd("message: $drawUrlList", TAG)
            HalloweenStyleType.successes.logGaEvent()
        }

        is ChatState.DrawDone -> {
            heartbeatCancel()
            // An error value of 1 marks a failed draw, which shows the server message or falls
            // back to the generic API error string.
            if (state.error == 1) {
                setGenerateState(HalloweenGenerateState.Failure(state.error_msg ?: resString(R.string.api_error)))
            } else {
                viewModelScope.launch {
                    UserInfoDataStore.setDiamond(appCxt(), state.diamond_counts)
                }
            }
        }

        is ChatState.ChatClose -> {
            heartbeatCancel()
            // A close counts as a timeout only while generating, so a close after success or
            // failure keeps that result.
            if (generateState.value.isGenerating) {
                logd("HalloweenGenerateState.Timeout", TAG)
                setGenerateState(HalloweenGenerateState.Timeout)
            }
        }

        is ChatState.DrawFail -> {
            heartbeatCancel()
            if (generateState.value.isGenerating) {
                setGenerateState(HalloweenGenerateState.Timeout)
            }
        }
        else -> {}
    }
}
