/*
 * Passes creation-box chat operations straight to RetrofitClient.api: deleting a single chat,
 * toggling a collection, ending a chat, listing records, sending messages, text-to-speech and
 * polling stream replies. Each suspend function wraps its arguments in a request body where needed
 * and returns the API result unchanged, so any exception from a call reaches the caller. The
 * functions share no state and can be called in any order.
 */
package com.ellerix.chatart.ui.create.result

import com.ellerix.chatart.entity.old.ChatResponseListBean
import com.ellerix.chatart.entity.old.ClearRecordBody
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateRecordBody
import com.ellerix.chatart.entity.old.CreateRecordListBean
import com.ellerix.chatart.entity.old.RecordBody
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class CreateResultRepository @Inject constructor() {

    //删除单个对话
    suspend fun endBoxSingleChat(id: String): List<String>? {
        // The single id is wrapped in RecordBody, which is the form the endpoint takes.
        return RetrofitClient.api.endBoxSingleChat(RecordBody(id))
    }

    //收藏或取消收藏
    suspend fun chatBoxChangeCollection(body: CollectBody): List<String>? {
        return RetrofitClient.api.chatBoxChangeCollection(body)
    }

    //结束当前聊天
    suspend fun endBoxChat(type: Int): List<String>? {
        return RetrofitClient.api.endBoxChat(ClearRecordBody(type))
    }

    //获取对话记录列表
    suspend fun boxList(
        box_self_type: Int,
        start: Int,
        size: Int = 10
    ): CreateRecordListBean {
        // start and size go into CreateRecordBody unchanged, and size defaults to 10 when the
        // caller leaves it out.
        return RetrofitClient.api.boxList(CreateRecordBody(box_self_type, start, size))
    }

    //发送聊天内容
    suspend fun sendBoxChat(requestBody: CreateChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.v2SendBoxChat(requestBody)
    }

    // 文本转语音
    suspend fun getVoiceInfo(text: String): VoiceInfoBean {
        return RetrofitClient.api.getVoiceInfo(text)
    }


    //获取流式响应消息
    suspend fun getBoxStreamChat(identity_id: String, stream_id:Int): StreamChatBean {
        // Every stream request sends a fixed 2 as the third field of StreamChatBody; only
        // identity_id and stream_id vary between calls.
        return RetrofitClient.api.getBoxStreamChat(StreamChatBody(
            identity_id,
            stream_id,
            2
        ))
    }
}
