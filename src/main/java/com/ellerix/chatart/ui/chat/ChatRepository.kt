/*
 * Gives the chat screens suspend calls that forward each request to RetrofitClient.api and return
 * its nullable result unchanged, plus a disk cache in MMKVUtil. Prompt and tool lists fetched from
 * the network are wrapped in a ChatPromptListBean and saved under a key built from type and
 * roomId, and getLocalChatPromptList reads that key back. The chat record cache is kept only for
 * chatType 0 and is keyed by roomId alone. setCacheList stores only the first page.
 * compareChatList checks a fresh first page against that cache. The cache helpers change an item
 * by reading the stored list, editing it and writing the whole bean back.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.entity.old.ChatResponseListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.FileUrlBody
import com.ellerix.chatart.entity.old.QueryListBody
import com.ellerix.chatart.entity.old.RecordBody
import com.ellerix.chatart.entity.old.SmartQuestionList
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.entity.old.V2FileUrlBean
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.bean.ChatRoleConfigBody
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.chat.bean.RewriteContentBean
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBody
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.WordListBean
import com.ellerix.chatart.ui.chat.history.bean.ChangSearchStateBody
import com.ellerix.chatart.ui.chat.history.bean.ChatAddRoomBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject
import retrofit2.http.Url

class ChatRepository @Inject constructor() {
    /**
     * Both key prefixes start with the hash of EnvConstant.BASE_URL, so data cached under one base
     * URL is stored under different keys from data cached under another.
     */
    private val CHAT_RECORD_LIST = (EnvConstant.BASE_URL.hashCode().toString() + "ChatRecordListBean191")
    private val CHAT_PROMPT_LIST = (EnvConstant.BASE_URL.hashCode().toString() + "CHAT_PROMPT_LIST191")

    suspend fun chat(body: ChatRequestBody): ChatResponseListBean? {
     return  RetrofitClient.api.v4Chat(body)
    }

    suspend fun chatBoxChangeCollection(body: CollectBody): List<String>? {
        return RetrofitClient.api.chatBoxChangeCollection(body)
    }

    suspend fun chatChangeCollection(body: CollectBody): List<String>? {
        return RetrofitClient.api.chatChangeCollection(body)
    }

    suspend fun chatVision(body: ChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.chatVision(body)
    }

    suspend fun chatVoice(body: VoiceBody): ChatResponseListBean? {
        return RetrofitClient.api.postChatVoice(body)
    }

    suspend fun endChat(assistantId: Int): List<String>? {
        return RetrofitClient.api.endChat(assistantId)
    }

    suspend fun firstChat(): List<SmartQuestionList>? {
        return RetrofitClient.api.firstChat()
    }

    suspend fun getChatLanguage(): List<AudioLanguage>? {
        return RetrofitClient.api.getChatLanguage()
    }

    /**
     * page is sent as the start offset and prePage as the length, 10 unless the caller passes
     * another value.
     */
    suspend fun getChatList(page: Int, prePage: Int = 10, id: Int, type: Int): ChatRecordListBean? {
        return RetrofitClient.api.chatList(
            QueryListBody(
                start = page,
                length = prePage,
                id = id,
                type = type
            )
        )
    }
    suspend fun getStreamChat(identity_id: String, stream_id: Int): StreamChatBean? {
        return RetrofitClient.api.getStreamChat(
            StreamChatBody(identity_id, stream_id, 1)
        )
    }

    /**
     * The cache key for type 2 and roomId 5 is the prefix followed by "type2 roomId5", with a
     * space before roomId. getRoleChatConfig and getChatToolList write the same key, so whichever
     * of the three runs last decides what getLocalChatPromptList returns.
     */
    suspend fun getChatPromptList(type: Int, roomId: Int): ChatPromptListBean? {
        val data = RetrofitClient.api.getChatPromptList(type.toString())
        val promptBean = ChatPromptListBean(data)
        MMKVUtil.encodeParcelable(CHAT_PROMPT_LIST + "type" + type + " roomId" + roomId, promptBean)
        return promptBean
    }

    suspend fun getRoleChatConfig(type: Int, roomId: Int,body: ChatRoleConfigBody): ChatPromptListBean? {
      val assistantToolBean=  RetrofitClient.api.getRoleChatConfig(body)
        "getAssistantChatConfig $assistantToolBean".logd()
        // A null response or a null toolList becomes an empty list, so an empty bean is still
        // saved and replaces any earlier cached list for this key.
        val promptBean = ChatPromptListBean(assistantToolBean?.toolList.orEmpty())
        MMKVUtil.encodeParcelable(CHAT_PROMPT_LIST + "type" + type + " roomId" + roomId, promptBean)
        return promptBean
    }

    suspend fun getChatToolList(type: Int, roomId: Int): ChatPromptListBean? {
        val data = RetrofitClient.api.getChatToolList()
        val promptBean = ChatPromptListBean(data)
        MMKVUtil.encodeParcelable(CHAT_PROMPT_LIST + "type" + type + " roomId" + roomId, promptBean)
        return promptBean
    }

    suspend fun getGptModelList(): List<GptModelListBean>? {
        val data = RetrofitClient.api.getGptModelList()
        // Only a non-null list is saved, so after a failed fetch getLocalGptModelList still
        // returns whatever GptModelListInfoBean held before.
        if (data != null) GptModelListInfoBean.save(data)
        return data
    }

    /**
     * Reads the key written by getChatPromptList, getRoleChatConfig and getChatToolList, so type
     * and roomId must match the values used when it was saved.
     */
    fun getLocalChatPromptList(type: Int, roomId: Int): ChatPromptListBean? {
        return MMKVUtil.decodeParcelable(
            CHAT_PROMPT_LIST + "type" + type + " roomId" + roomId,
            ChatPromptListBean::class.java
        )
    }

    fun getLocalGptModelList(): List<GptModelListBean>? {
        return GptModelListInfoBean.datas
    }

    suspend fun getRewriteChatContent(keyword: String): RewriteContentBean? {
        return RetrofitClient.api.getRewriteChatContent(keyword)
    }

    suspend fun getUserSetting(): SetConfigInfoBean? {
        return RetrofitClient.api.getUserSetting()
    }

    suspend fun getVoiceInfo(text: String): VoiceInfoBean? {
        return RetrofitClient.api.getVoiceInfo(text)
    }

    suspend fun imageToText(urlId: String): WordListBean? {
        return RetrofitClient.api.imageToText(FileUrlBody(urlId))
    }

    suspend fun postChatVoiceVision(body: VoiceBody): ChatResponseListBean? {
        return RetrofitClient.api.postChatVoiceVision(body)
    }

    suspend fun updateRoom(body: ChangSearchStateBody): Any? {
        return RetrofitClient.api.updateRoom(body)
    }
    suspend fun v6Chat(body: ChatRequestBody): ChatResponseListBean? {
        return RetrofitClient.api.v6Chat(body)
    }

    /**
     * 本地列表缓存实现 开始
     */
    fun clearChatRecordListCache(chatType: Int,roomId:Int) {
        // Clearing writes an empty list under the room's key instead of removing the key.
        if (chatType != 0) return
        setLocalChatList(ChatRecordListBean(mutableListOf()), chatType,roomId)
    }

    fun setCacheList(start: Int, data: ChatRecordListBean, chatType: Int,roomId:Int) {
        if (chatType != 0) return
        // Only the first page (start 0) replaces the cache, so it holds the latest first page and
        // never later pages.
        if (start == 0) {
            setLocalChatList(data, chatType,roomId)
        }
    }

    fun deleteChatCacheListItem(id: Int, chatType: Int,roomId:Int) {
        if (chatType != 0) return
        deleteDiskCacheListItem(id, chatType,roomId)
    }

    private fun deleteDiskCacheListItem(id: Int, chatType: Int,roomId:Int) {
        // With nothing cached for this room there is nothing to delete, and the method returns
        // without writing.
        val chatCacheListBean = getLocalChatList(chatType,roomId) ?: return
        val (index, first) = findCacheListItemById(id, chatCacheListBean)
        // first is non-null only when the id was found, and then index is a valid position in its
        // data.
        if (first != null) {
            // 删除该条记录及其前一条
            val data = first.data.toMutableList()
            data.removeAt(index)
            // Removes the matched record and then the one before it; the higher index goes first
            // so the lower index still points at the same record. If the match is at index 0,
            // there is no record before it and only the match is removed.
            if (index > 0) data.removeAt(index - 1)
            setLocalChatList(ChatRecordListBean(data), chatType,roomId)
        }
    }

    fun changeCacheChatCollection(id: Int, collect: Int, chatType: Int,roomId:Int) {
        if (chatType != 0) return
        "-------------changeCacheChatCollection ${id}---------".logd("ChatViewModel")
        val chatCacheListBean = getLocalChatList(chatType,roomId) ?: return
        val (index, record) = findCacheListItemById(id, chatCacheListBean)
        record?.let { chatListBean ->
            chatListBean.data[index].collection_type = collect
            "-------------changeCacheChatCollection success---------".logd("ChatViewModel")
            setLocalChatList(chatListBean, chatType,roomId)
        }
    }

    private fun findCacheListItemById(
        id: Int,
        chatCacheList: ChatRecordListBean
    ): Pair<Int, ChatRecordListBean?> {
        // The loop checks every record and does not stop at a match, so if an id appears twice,
        // the last index wins.
        var index = -1
        chatCacheList.data.forEachIndexed { key, record ->
            if (record.id == id) index = key
        }
        // The pair returns the list that was passed in, not a copy. Callers treat a null second
        // value as "not found" and ignore the -1.
        return if (index != -1) {
            Pair(index, chatCacheList)
        } else {
            Pair(-1, null)
        }
    }

    private fun setLocalChatList(chatListBean: ChatRecordListBean, chatType: Int,roomId: Int) {
        // The key uses only roomId. chatType is checked here but is not part of the key.
        if (chatType != 0) return

            MMKVUtil.encodeParcelable(
                CHAT_RECORD_LIST+"roomId"+roomId,
                chatListBean
            )
    }

    fun getLocalChatList(chatType: Int,roomId: Int): ChatRecordListBean? {
        // Any chatType other than 0 has no cache and reads as null.
        if (chatType != 0) return null
            return MMKVUtil.decodeParcelable(CHAT_RECORD_LIST+"roomId"+roomId, ChatRecordListBean::class.java)
    }

    /**
     * 传入增量获取后的数据和本地缓存数据比较，可多次调用
     * 仅在两者数据完全一致时才返回 remoteChatList
     */
    fun compareChatList(start: Int, remoteChatList: ChatRecordListBean?, chatType: Int, roomId: Int): ChatRecordListBean? {
        // A null result means "do not trust the cache"; only a non-null return can be used as is.
        if (chatType != 0) return null

        // This runs before the page check, so a null or empty remote page on any page gives a new
        // empty bean, not null.
        if (remoteChatList == null || remoteChatList.data.isEmpty()) return ChatRecordListBean(mutableListOf())
        // 仅能在请求第一页的数据时比较
        if (start != 0) return null
        val cacheList = getLocalChatList(chatType,roomId) ?: return null
        // A cache with no room_id, or with a room_id for another room, is treated as a mismatch
        // even though the key already includes roomId.
        if (cacheList.room_id == null || cacheList.room_id != roomId) {
            "-------------两者数据room_id 不一致！$roomId---------".logd("ChatViewModel")
            return null
        }
        // Comparing sizes first keeps the indexed lookups below inside the cache list's bounds.
        if (remoteChatList.data.size != cacheList.data.size) {
            "-------------两者数据size不一致！---------".logd("ChatViewModel")
            return null
        }
        // Records are matched by position. For example, with 10 remote and 10 cached records, a
        // different id, content or collection_type at index 3 ends the check with null.
        remoteChatList.data.forEachIndexed { index, record ->
            if (cacheList.data[index].id != record.id || cacheList.data[index].content != record.content) {
                "-------------两者数据不一致！---------".logd("ChatViewModel")
                return null
            }
            if (record.collection_type != cacheList.data[index].collection_type) return null
        }
        "-------------两者数据一致！----${remoteChatList.data.size}-----${cacheList.data.size}".logd("ChatViewModel")
        // When they match, the remote bean is returned, not the cached one.
        return remoteChatList
    }


    suspend fun aliUploadFile(@Url url: String, body: RequestBody): UploadFileBean? {
        return RetrofitClient.api.aliUploadFile(
            url, body
        )
    }

    suspend fun addChatRoom(): ChatAddRoomBean? {
        return RetrofitClient.api.addChatRoom()
    }

   suspend fun endSingleChat(body: RecordBody): List<String>? {
      return RetrofitClient.api.endSingleChat(body)
    }

   /**
    * The map entries and the file part are passed unchanged to v2UploadImage.
    */
   suspend fun uploadImage(map: Map<String, Int>, file: MultipartBody.Part): V2FileUrlBean? {
        return RetrofitClient.api.v2UploadImage(map, file)
    }

    suspend fun uploadWebChatUrl(url: String): UrlUploadBean? {
        return RetrofitClient.api.uploadWebChatUrl(url)
    }

    suspend fun getUploadPolicy(): UploadPolicyBean? {
        return RetrofitClient.api.getUploadPolicy(UploadPolicyBody(9))
    }
}
