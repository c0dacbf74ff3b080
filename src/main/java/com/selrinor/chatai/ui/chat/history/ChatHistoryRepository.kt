/*
 * Suspend wrappers over RetrofitClient.api that fetch one page of chat rooms and delete a room by
 * id.
 */
package com.selrinor.chatai.ui.chat.history

import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.chat.history.bean.ChatHistoryListBean
import javax.inject.Inject

class ChatHistoryRepository @Inject constructor() {
    suspend fun getChatHistoryList(page: Int): ChatHistoryListBean = RetrofitClient.api.getChatHistoryList(page)

    suspend fun deleteChatHistory(roomId: Int): Any? = RetrofitClient.api.deleteChatHistory(roomId)
}
