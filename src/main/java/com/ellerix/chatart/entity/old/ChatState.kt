/*
 * Defines a closed set of chat and drawing events, each variant carrying just the payload that
 * event needs: objects stand for payload-free signals, and classes wrap results such as content,
 * records, failures or voice updates.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

sealed class ChatState {
    object ChatConnect : ChatState()
    object ChatSendMsg : ChatState()

    class ChatCreateRoom(val roomId: Int) : ChatState()
    class ChatMoreQuestion(val streamChat: StreamChatBean, val message: String) : ChatState()
    /**
     * As a data class, two ChatContent values that wrap equal streamChat objects compare equal,
     * unlike the plain classes here.
     */
    data class ChatContent(val streamChat: StreamChatBean) : ChatState()

    /**
     * @property context， 回答的内容
     */
    class ChatDone(val context: String = "", val streamChat: StreamChatBean? = null) : ChatState()
    object ChatStopGenerating : ChatState()
    class ChatCollectMessage(val collectInfo: CollectBody) : ChatState()
    class ChatDeleteMessage(val position: Int) : ChatState()
    class ChatRewriteContent(val content: String) : ChatState()
    /**
     * code is nullable and defaults to 0, so a missing code and an explicit null are distinct;
     * showToast defaults to false.
     */
    data class ChatFail(val msg: String , val code: Int? = 0,val showToast:Boolean = false) : ChatState()

    /**
     * error_msg is nullable and defaults to null, so only error and diamond_counts are required.
     */
    class DrawDone(val error: Int ,val diamond_counts:Int,val error_msg:String? = null) : ChatState()
    class DrawFail : ChatState()

    //更新语音的返回
    class UpdateVoice(val voice: VoiceBody) : ChatState()

    data class ChatRespont( val chatList:List<ChatResponseBean> , val picture: ChatRecord.Picture? = null ): ChatState()
    //通知语音开始
    class ChatCallVideo(val video: CallPhoneBean) : ChatState()

    //通知收集的消息
    class ChatInterceptMessage(val content: String) : ChatState()

    /**
     * 创建 v2 search
     * @property content 返回的search结果
     * @property streamId 服务端返回streamID
     */
    data class ChatSearch(val content: List<ChatRecord.SearchContent>, val streamId:Int): ChatState()
    /**
     * 关闭弹出页面
     */
    object ChatClose : ChatState()

    //聊天完成
    class AiChatDone(val error:Int, @SerializedName("all_times") val allTimes: AllTimes) : ChatState()
}
