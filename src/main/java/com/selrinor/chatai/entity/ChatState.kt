/*
 * Models each chat state as one subtype of a sealed class, so a when over ChatState can cover
 * every case. Each subtype carries only the data that its state needs, and ChatSendMsg and
 * ChatStopGenerating are data-free singletons.
 */
package com.selrinor.chatai.entity

sealed class ChatState {

    data class ChatContent(val streamChat: StreamChatBean) : ChatState()

    object ChatSendMsg : ChatState()

    data class ChatRespont(val chatList: List<ChatResponseBean>, val picture: ChatRecord.Picture? = null) : ChatState()

    object ChatStopGenerating : ChatState()

    class ChatDone(val isRecreate: Boolean = false) : ChatState()

    /**
     * code is nullable but defaults to 0, so it is null only when null is passed explicitly.
     */
    data class ChatFail(val msg: String, val code: Int? = 0,val showToast: Boolean = false) : ChatState()

    class ChatCreateRoom(val roomId: Int) : ChatState()

    class ChatMoreQuestion(val streamChat: StreamChatBean, val message: String) : ChatState()

    class ChatDeleteMessage(val position: Int) : ChatState()

    class ChatRewriteContent(val content: String) : ChatState()

    class ChatInterceptMessage(val content: String) : ChatState()

    class ChatCollectMessage(val collectInfo: CollectBody) : ChatState()

    class UpdateVoice(val voice: VoiceBody) : ChatState()

    class DrawDone(val error: Int, val diamond_counts: Int) : ChatState()

    class DrawFail : ChatState()
}
