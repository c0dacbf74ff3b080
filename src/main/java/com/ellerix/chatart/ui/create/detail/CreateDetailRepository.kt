package com.ellerix.chatart.ui.create.detail

import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.ChatResponseListBean
import com.ellerix.chatart.entity.old.ClearRecordBody
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateBoxTypeBody
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateRecordBody
import com.ellerix.chatart.entity.old.CreateRecordListBean
import com.ellerix.chatart.entity.old.RecordBody
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBody

import javax.inject.Inject

/**
 * Thin wrapper over the shared Retrofit API; every call returns the parsed body or null and adds
 * no error handling of its own.
 */
class CreateDetailRepository @Inject constructor() {

    suspend fun sendBoxChat(requestBody: CreateChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.v2SendBoxChat(requestBody)
    }

    /**
     * Paging is passed straight to the server; prePage defaults to 10 items per page when callers
     * omit it.
     */
    suspend fun boxList(box_self_type: Int, page: Int, prePage: Int = 10): CreateRecordListBean? {
        return RetrofitClient.api.boxList(
            CreateRecordBody(
                boxSelfType = box_self_type,
                page = page,
                prePage = prePage,
            )
        )
    }

    suspend fun getBoxPrelist(chat_type: Int): BoxPreList? {
        return RetrofitClient.api.getBoxPrelist(
            CreateBoxTypeBody(
                chatType = chat_type,
            )
        )
    }

    /**
     * isNeedEvent is always sent as 2 here, so callers cannot change it through this method.
     */
    suspend fun getBoxStreamChat(identity_id: String, stream_id: Int): StreamChatBean? {
        return RetrofitClient.api.getBoxStreamChat(
            StreamChatBody(
                identityId = identity_id,
                streamId = stream_id,
                isNeedEvent = 2
            ),
        )
    }

    suspend fun chatBoxChangeCollection(body: CollectBody): MutableList<String>? {
        return RetrofitClient.api.chatBoxChangeCollection(
            body
        )
    }

    /**
     * Clears records by type, while endBoxSingleChat removes one record by its id.
     */
    suspend fun endBoxChat(type: Int): MutableList<String>? {
        return RetrofitClient.api.endBoxChat(ClearRecordBody(type))
    }

    suspend fun endBoxSingleChat(id: String): MutableList<String>? {
        return RetrofitClient.api.endBoxSingleChat(RecordBody(id))
    }

    suspend fun createNovel(requestBody: CreateNovelBody): CreateNovelBean? {
        return RetrofitClient.api.createNovel(requestBody)
    }

}
