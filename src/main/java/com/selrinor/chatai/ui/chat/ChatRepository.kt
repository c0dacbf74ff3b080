/*
 * Forwards each chat network call to RetrofitClient.api, wrapping plain arguments into request
 * bodies where needed. It also keeps MMKV caches of the first page of chat records and of the
 * prompt list. Each cache key includes the hash of EnvConstant.BASE_URL, so data from one server
 * is never read back for another. Only chat type 0 uses the record cache. setCacheList writes it,
 * the edit methods read, change and rewrite it, and compareChatList checks a fresh first page
 * against it.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.ChatRecordListBean
import com.selrinor.chatai.entity.ChatRequestBody
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.QueryListBody
import com.selrinor.chatai.entity.RecordBody
import com.selrinor.chatai.entity.StreamChatBody
import com.selrinor.chatai.entity.VoiceBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.chat.bean.ChatPromptListBean
import com.selrinor.chatai.ui.chat.bean.GptModelListInfoBean
import com.selrinor.chatai.utils.MMKVUtil
import javax.inject.Inject
import okhttp3.RequestBody

class ChatRepository @Inject constructor(

) {

    suspend fun getUserSetting() = RetrofitClient.api.getUserSetting()

    suspend fun firstChat() = RetrofitClient.api.firstChat()

    suspend fun getRewriteChatContent(keyword: String) =
        RetrofitClient.api.getRewriteChatContent(keyword)

    /**
     * Wraps the paging arguments into a QueryListBody; prePage defaults to 10 records per page.
     */
    suspend fun getChatList(page: Int, prePage: Int = 10, id: Int, type: Int) =
        RetrofitClient.api.chatList(QueryListBody(page, prePage, id, type))

    suspend fun chat(body: ChatRequestBody) = RetrofitClient.api.v4Chat(body)

    suspend fun chatVision(body: ChatRequestBody) = RetrofitClient.api.chatVision(body)

    /**
     * From here the third StreamChatBody field is always sent as 1.
     */
    suspend fun getStreamChat(identity_id: String, stream_id: Int) =
        RetrofitClient.api.getStreamChat(StreamChatBody(identity_id, stream_id, 1))

    suspend fun chatVoice(body: VoiceBody) = RetrofitClient.api.postChatVoice(body)

    suspend fun postChatVoiceVision(body: VoiceBody) = RetrofitClient.api.postChatVoiceVision(body)

    suspend fun getVoiceInfo(text: String) =
        RetrofitClient.api.getVoiceInfo(text)

    suspend fun uploadImage(body: RequestBody) = RetrofitClient.api.v2UploadImage(body)

    suspend fun chatChangeCollection(body: CollectBody) =
        RetrofitClient.api.chatChangeCollection(body)

    suspend fun chatBoxChangeCollection(body: CollectBody) =
        RetrofitClient.api.chatBoxChangeCollection(body)

    suspend fun getChatLanguage() =
        RetrofitClient.api.getChatLanguage()

    suspend fun addChatRoom() = RetrofitClient.api.addChatRoom()

    // Cache key depends on the current server address
    private val CHAT_RECORD_LIST = "ChatRecordListBean102${EnvConstant.BASE_URL.hashCode()}"

    private fun setLocalChatList(list: ChatRecordListBean) {
        MMKVUtil.encodeParcelable(CHAT_RECORD_LIST, list)
    }

    /**
     * Only chat type 0 has a record cache, so any other type reads as null; the methods below
     * treat that as having no cached copy.
     */
    fun getLocalChatList(chatType: Int): ChatRecordListBean? {
        if (chatType != 0) return null
        return MMKVUtil.decodeParcelable(CHAT_RECORD_LIST, ChatRecordListBean::class.java)
    }

    /**
     * Only the first page (start 0) replaces the cache, so later pages are never appended to it.
     */
    fun setCacheList(start: Int, data: ChatRecordListBean, chatType: Int) {
        if (chatType != 0) return
        if (start == 0) {
            setLocalChatList(data)
        }
    }

    /**
     * Built the same way as the record list key, so prompt lists from different servers are kept
     * apart.
     */
    private val CHAT_PROMPT_LIST = "CHAT_PROMPT_LIST102${EnvConstant.BASE_URL.hashCode()}"

    /**
     * The fetched list is stored before it is returned; if the request throws, the previously
     * cached copy stays untouched.
     */
    suspend fun getChatPromptList(): ChatPromptListBean {
        val promptList = RetrofitClient.api.getChatPromptList()
        return ChatPromptListBean(promptList).apply {
            MMKVUtil.encodeParcelable(CHAT_PROMPT_LIST, this)
        }
    }

    fun getLocalChatPromptList(): ChatPromptListBean? =
        MMKVUtil.decodeParcelable(CHAT_PROMPT_LIST, ChatPromptListBean::class.java)

    private fun findCacheListItemById(
        id: Int,
        chatCacheList: ChatRecordListBean
    ): Pair<Int, ChatRecordListBean?> {
        // The loop does not stop at a match, so with duplicate ids the last match wins; e.g. ids
        // [5, 7, 5] searched for 5 gives index 2.
        var targetIndex = -1
        chatCacheList.data.onEachIndexed { index, chatRecordListBeanItem ->
            if (chatRecordListBeanItem.id == id) {
                targetIndex = index
            }
        }
        // On success the same list object passed in is returned, so callers can edit it in place
        // and write it back.
        if (targetIndex == -1) return -1 to null
        return targetIndex to chatCacheList
    }

    /**
     * Decodes the cached list, changes collection_type on the matched item and encodes the whole
     * list again; nothing is written when there is no cache or no matching id.
     */
    fun changeCacheChatCollection(id: Int, collect: Int, chatType: Int) {
        if (chatType != 0) return
        logd("-------------changeCacheChatCollection $id---------", "ChatViewModel")
        val chatCacheList = getLocalChatList(chatType) ?: return
        val (targetIndex, targetCacheList) = findCacheListItemById(id, chatCacheList)
        if (targetCacheList == null) return
        targetCacheList.data[targetIndex].collection_type = collect
        logd("-------------changeCacheChatCollection success---------", "ChatViewModel")
        setLocalChatList(targetCacheList)
    }

    fun deleteChatCacheListItem(id: Int, chatType: Int) {
        if (chatType != 0) return
        deleteDiskCacheListItem(id, chatType)
    }

    private fun deleteDiskCacheListItem(id: Int, chatType: Int) {
        val chatCacheList = getLocalChatList(chatType) ?: return
        val (targetIndex, targetCacheList) = findCacheListItemById(id, chatCacheList)
        if (targetCacheList == null) return
        // Removes the matched record together with the entry right before it, if there is one
        val list = targetCacheList.data.toMutableList()
        // The later index is removed first so the earlier one keeps its position; e.g. ids [1, 2,
        // 3] with id 3 removes 3, then 2, leaving [1]. A match at index 0 is removed alone.
        list.removeAt(targetIndex)
        if (targetIndex > 0) list.removeAt(targetIndex - 1)
        setLocalChatList(ChatRecordListBean(list))
    }

    /**
     * Writes an empty list instead of deleting the key, so a later getLocalChatList returns an
     * empty bean, not null.
     */
    fun clearChatRecordListCache(chatType: Int) {
        if (chatType != 0) return
        setLocalChatList(ChatRecordListBean(emptyList()))
    }

    fun compareChatList(
        start: Int,
        remoteChatList: ChatRecordListBean?,
        chatType: Int,
        chatId: Int
    ): ChatRecordListBean? {
        // A null result means the remote page does not match the cache. An empty or null remote
        // reply returns an empty bean even when start is not 0, because that check runs before the
        // page check.
        if (chatType != 0) return null
        if (remoteChatList == null || remoteChatList.data.isEmpty()) return ChatRecordListBean(
            emptyList()
        )
        if (start != 0) return null
        val localBean = getLocalChatList(chatType) ?: return null
        // A cached list without a room_id never matches.
        if (localBean.room_id == null || localBean.room_id != chatId) {
            logd("-------------两者数据room_id 不一致！$chatId---------", "ChatViewModel")
            return null
        }
        if (remoteChatList.data.size != localBean.data.size) {
            logd("-------------两者数据size不一致！---------", "ChatViewModel")
            return null
        }
        // Items are compared position by position on id, content and collection_type; the first
        // difference returns null, and only a full match returns the remote list.
        remoteChatList.data.onEachIndexed { index, chatRecordListBeanItem ->
            if (localBean.data[index].id != chatRecordListBeanItem.id ||
                localBean.data[index].content != chatRecordListBeanItem.content
            ) {
                logd("-------------两者数据不一致！---------", "ChatViewModel")
                return null
            }
            if (chatRecordListBeanItem.collection_type != localBean.data[index]
                    .collection_type
            ) {
                return null
            }
        }
        logd("-------------两者数据一致！----${remoteChatList.data.size}-----${localBean.data.size}", "ChatViewModel")
        return remoteChatList
    }

    suspend fun endChat(assistantId: Int) =
        RetrofitClient.api.endChat(assistantId)

    /**
     * apply stores the response through GptModelListInfoBean.save and still returns the response
     * itself to the caller.
     */
    suspend fun getGptModelList() =
        RetrofitClient.api.getGptModelList().apply {
            GptModelListInfoBean.save(this)
        }

    fun getLocalGptModelList() = GptModelListInfoBean.getDatas()

    suspend fun endSingleChat(body: RecordBody) =
        RetrofitClient.api.endSingleChat(body)

}
