/*
 * Wraps the same RetrofitClient.api box-chat calls as CreateDetailRepository, with no fields and
 * no shared state, and adds getVoiceInfo. Each method builds a request body where one is needed
 * and passes the nullable result through.
 */
package com.selrinor.chatai.ui.create.result

import com.selrinor.chatai.entity.ChatResponseListBean
import com.selrinor.chatai.entity.ClearRecordBody
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.CreateChatRequestBody
import com.selrinor.chatai.entity.CreateRecordBody
import com.selrinor.chatai.entity.CreateRecordListBean
import com.selrinor.chatai.entity.RecordBody
import com.selrinor.chatai.entity.StreamChatBean
import com.selrinor.chatai.entity.StreamChatBody
import com.selrinor.chatai.entity.VoiceInfoBean
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class CreateResultRepository @Inject constructor() {
    /**
     * start and size fill the same CreateRecordBody slots as page and prePage in
     * CreateDetailRepository.boxList; size defaults to 10.
     */
    suspend fun boxList(box_self_type: Int, start: Int, size: Int = 10): CreateRecordListBean? {
        return RetrofitClient.api.boxList(CreateRecordBody(box_self_type, start, size))
    }

    suspend fun sendBoxChat(requestBody: CreateChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.v2SendBoxChat(requestBody)
    }

    suspend fun getBoxStreamChat(identity_id: String, stream_id: Int): StreamChatBean? {
        // The third StreamChatBody argument is fixed at 2, as in the detail repository, so both
        // poll streams the same way.
        return RetrofitClient.api.getBoxStreamChat(StreamChatBody(identity_id, stream_id, 2))
    }

    /**
     * Sends the raw text as the only argument, with no body wrapper, unlike the other calls here.
     */
    suspend fun getVoiceInfo(text: String): VoiceInfoBean? {
        return RetrofitClient.api.getVoiceInfo(text)
    }

    suspend fun chatBoxChangeCollection(body: CollectBody): List<String>? {
        return RetrofitClient.api.chatBoxChangeCollection(body)
    }

    suspend fun endBoxSingleChat(id: String): List<String>? {
        return RetrofitClient.api.endBoxSingleChat(RecordBody(id))
    }

    suspend fun endBoxChat(type: Int): List<String>? {
        return RetrofitClient.api.endBoxChat(ClearRecordBody(type))
    }
}
