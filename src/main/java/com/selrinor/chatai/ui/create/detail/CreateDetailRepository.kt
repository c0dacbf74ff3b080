/*
 * Provides suspend wrappers over RetrofitClient.api for box chat: each method packs its arguments
 * into a request body and returns the API's nullable result unchanged. The class holds no fields,
 * so calls share no state and need no set order, but each must run inside a coroutine.
 */
package com.selrinor.chatai.ui.create.detail

import com.selrinor.chatai.entity.BoxPrelist
import com.selrinor.chatai.entity.ChatResponseListBean
import com.selrinor.chatai.entity.ClearRecordBody
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.CreateBoxTypeBody
import com.selrinor.chatai.entity.CreateChatRequestBody
import com.selrinor.chatai.entity.CreateRecordBody
import com.selrinor.chatai.entity.CreateRecordListBean
import com.selrinor.chatai.entity.RecordBody
import com.selrinor.chatai.entity.StreamChatBean
import com.selrinor.chatai.entity.StreamChatBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class CreateDetailRepository @Inject constructor() {
    /**
     * page and prePage go straight into CreateRecordBody, so prePage is the page size and defaults
     * to 10 items per request.
     */
    suspend fun boxList(box_self_type: Int, page: Int, prePage: Int = 10): CreateRecordListBean? {
        return RetrofitClient.api.boxList(CreateRecordBody(box_self_type, page, prePage))
    }

    suspend fun endBoxChat(type: Int): List<String>? {
        return RetrofitClient.api.endBoxChat(ClearRecordBody(type))
    }

    suspend fun sendBoxChat(requestBody: CreateChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.v2SendBoxChat(requestBody)
    }

    /**
     * The third StreamChatBody argument is fixed at 2 for every stream poll made here; only the
     * identity and stream id vary.
     */
    suspend fun getBoxStreamChat(identity_id: String, stream_id: Int): StreamChatBean? {
        return RetrofitClient.api.getBoxStreamChat(StreamChatBody(identity_id, stream_id, 2))
    }

    suspend fun getBoxPrelist(chat_type: Int): BoxPrelist? {
        return RetrofitClient.api.getBoxPrelist(CreateBoxTypeBody(chat_type))
    }

    suspend fun chatBoxChangeCollection(body: CollectBody): List<String>? {
        return RetrofitClient.api.chatBoxChangeCollection(body)
    }

    /**
     * Clears a single record by wrapping its id in RecordBody, whereas endBoxChat clears by type
     * through ClearRecordBody.
     */
    suspend fun endBoxSingleChat(id: String): List<String>? {
        return RetrofitClient.api.endBoxSingleChat(RecordBody(id))
    }
}
