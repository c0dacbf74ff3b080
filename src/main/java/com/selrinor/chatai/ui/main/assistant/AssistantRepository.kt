/*
 * Fetches a page of assistant info from the API and stores each response in MMKV, so the last
 * result can be read back later.
 */
package com.selrinor.chatai.ui.main.assistant

import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.main.assistant.bean.AssistantInfoListBean
import com.selrinor.chatai.utils.MMKVUtil
import javax.inject.Inject

class AssistantRepository @Inject constructor() {

    /**
     * Every page fetched is written under this one key, so the cache only holds the most recent
     * page.
     */
    private val ASSISTANT_INFO_LIST = "102Assistant_Info_List"

    suspend fun getAssistantInfoList(page:Int): AssistantInfoListBean {
        return RetrofitClient.api.getAssistantInfoList(page).also {
            MMKVUtil.encodeParcelable(ASSISTANT_INFO_LIST, it)
        }
    }

    fun getLocalAssistantInfoList(): AssistantInfoListBean? {
        return try {
            MMKVUtil.decodeParcelable(ASSISTANT_INFO_LIST, AssistantInfoListBean::class.java)
        }catch (e:Throwable){
            null
        }
    }

}
