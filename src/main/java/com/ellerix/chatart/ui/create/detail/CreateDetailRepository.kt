/*
 * Forwards create-box requests to the shared Retrofit API and holds no state of its own. Each
 * suspend method either passes a ready-made body straight through or first wraps its plain
 * arguments into the matching request body. It then returns the API's nullable result unchanged,
 * so callers must handle a null response themselves. No call order is required between methods.
 */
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

class CreateDetailRepository @Inject constructor() {

    suspend fun sendBoxChat(requestBody: CreateChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.v2SendBoxChat(requestBody)
    }

    /**
     * page goes into the body as start and prePage as length, so boxList(3, 20) sends start 20 and
     * length 10 with the default. Whether start counts pages or items depends on how callers fill
     * it.
     */
    suspend fun boxList(box_self_type: Int, page: Int, prePage: Int = 10): CreateRecordListBean? {
        return RetrofitClient.api.boxList(
            CreateRecordBody(
                box_self_type = box_self_type,
                start = page,
                length = prePage,
            )
        )
    }

    /**
     * Only chat_type is sent; the returned BoxPreList is the server-side counterpart of the local
     * presets built by the box builder functions.
     */
    suspend fun getBoxPrelist(chat_type: Int): BoxPreList? {
        return RetrofitClient.api.getBoxPrelist(
            CreateBoxTypeBody(
                chat_type = chat_type,
            )
        )
    }

    /**
     * chat_type is always sent as 2 (the writing box) here, so callers cannot change it through this method.
     */
    suspend fun getBoxStreamChat(identity_id: String, stream_id: Int): StreamChatBean? {
        return RetrofitClient.api.getBoxStreamChat(
            StreamChatBody(
                identity_id = identity_id,
                stream_id = stream_id,
                chat_type = 2
            ),
        )
    }

    suspend fun chatBoxChangeCollection(body: CollectBody): List<String>? {
        return RetrofitClient.api.chatBoxChangeCollection(
            body
        )
    }

    /**
     * The int type is wrapped into ClearRecordBody as its only field, while endBoxSingleChat wraps
     * a single record id into RecordBody instead.
     */
    suspend fun endBoxChat(type: Int): List<String>? {
        return RetrofitClient.api.endBoxChat(ClearRecordBody(type))
    }

    suspend fun endBoxSingleChat(id: String): List<String>? {
        return RetrofitClient.api.endBoxSingleChat(RecordBody(id))
    }

    suspend fun createNovel(requestBody: CreateNovelBody): CreateNovelBean? {
        return RetrofitClient.api.createNovel(requestBody)
    }

}
