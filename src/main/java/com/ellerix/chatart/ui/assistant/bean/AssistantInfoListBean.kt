/*
 * Wraps assistant groups fetched from the API and caches the latest fetch in MMKV under one fixed
 * key, which the local read returns without touching the network.
 */
package com.ellerix.chatart.ui.assistant.bean

import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.utils.MMKVUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssistantInfoListBean(
    val data: List<AssistantInfoDataBean>
) : AllResBean() {
    companion object {
        private val ASSISTANT_INFO_LIST = "191Assistant_Info_List"

        suspend fun getAssistantInfoList(page: Int): AssistantInfoListBean? {
            val bean = RetrofitClient.api.getAssistantInfoList(page)
            // The key ignores page, so each fetch replaces the cached copy of any earlier page.
            MMKVUtil.encodeParcelable(ASSISTANT_INFO_LIST, bean)
            return bean
        }

        fun getLocalAssistantInfoList(): AssistantInfoListBean? {
            // A decoding failure yields null, the same as an empty cache.
            return runCatching {
                MMKVUtil.decodeParcelable(ASSISTANT_INFO_LIST, AssistantInfoListBean::class.java)
            }.getOrNull()
        }
    }

}
