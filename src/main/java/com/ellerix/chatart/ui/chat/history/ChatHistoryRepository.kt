/*
 * Thin suspend wrappers over RetrofitClient.api: one fetches a numbered page of chat history, the
 * other deletes a room by id. Both return nullable results.
 */
package com.ellerix.chatart.ui.chat.history

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.chat.history.bean.ChatHistoryListBean
import javax.inject.Inject

class ChatHistoryRepository @Inject constructor(){
    //查询当前用户的聊天历史消息
    suspend fun getChatHistoryList(page: Int): ChatHistoryListBean? = RetrofitClient.api.getChatHistoryList(page)

    //删除单条历史记录
    suspend fun deleteChatHistory(roomId: Int): Any? = RetrofitClient.api.deleteChatHistory(roomId)
}
