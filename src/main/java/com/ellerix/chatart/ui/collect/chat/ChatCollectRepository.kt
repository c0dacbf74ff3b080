/*
 * Forwards the saved-chat list and save-toggle calls to RetrofitClient.api as suspend functions,
 * wrapping the paging offset and length into ChatCollectBody.
 */
package com.ellerix.chatart.ui.collect.chat

import com.ellerix.chatart.entity.old.ChatCollectBody
import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class ChatCollectRepository @Inject constructor() {
    //收藏列表
    suspend fun chatCollectList(start: Int, length: Int): ChatCollectListBean =
        RetrofitClient.api.chatCollectList(ChatCollectBody(start, length))

    //新建收藏/取消收藏
    suspend fun chatChangeCollection(chatCollectBody: CollectBody): List<String>? =
        RetrofitClient.api.chatChangeCollection(chatCollectBody)

}
