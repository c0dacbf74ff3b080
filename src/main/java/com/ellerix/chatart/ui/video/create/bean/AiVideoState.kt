/*
 * Closed set of outcomes for creating, retrying and generating an AI video, so a when over it can
 * cover every case.
 */
package com.ellerix.chatart.ui.video.create.bean

sealed interface AiVideoState {
    object Default : AiVideoState
    class CreateSuccessful(val id: Int, val answerId: Int?) : AiVideoState
    class RetrySuccessful(val id: Int) : AiVideoState
    class GenerateSuccessful(val url: String) : AiVideoState
    data class CreateFailure(val tips: String?, val errorCode: Int) : AiVideoState
    object InsufficientRight : AiVideoState
    object OtherError : AiVideoState
}
