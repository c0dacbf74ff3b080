/*
 * Wraps the shared Retrofit API: one call pages collected records by start and length, and the
 * other sends a CollectBody to change collection state.
 */
package com.selrinor.chatai.ui.collect.chat

import com.selrinor.chatai.entity.ChatCollectBody
import com.selrinor.chatai.entity.ChatCollectListBean
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.network.RetrofitClient

import javax.inject.Inject

class ChatCollectRepository @Inject constructor
() {

    suspend fun chatCollectList(start: Int, length: Int): ChatCollectListBean =
      RetrofitClient.api.chatCollectList(ChatCollectBody(start, length))

    suspend fun chatChangeCollection(body: CollectBody): List<String> = RetrofitClient.api.chatChangeCollection(body)
}
