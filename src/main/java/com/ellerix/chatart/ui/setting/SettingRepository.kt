/*
 * Forwards settings-related network calls to RetrofitClient.api as suspend functions, so each must
 * run inside a coroutine. Most methods return the API result unchanged, while getGptModelList also
 * passes the fetched list to GptModelListInfoBean.save before returning it.
 */
package com.ellerix.chatart.ui.setting

import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.GPTBean
import com.ellerix.chatart.entity.old.GPTBody
import com.ellerix.chatart.entity.old.LanguageBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.setting.bean.DiamondDeductionRulesBean
import javax.inject.Inject

class SettingRepository @Inject constructor(){
    suspend fun getUserSetting(): SetConfigInfoBean? = RetrofitClient.api.getUserSetting()
    suspend fun setLanguage(body: LanguageBody): List<String>? = RetrofitClient.api.setLanguage(body)
    suspend fun getGptType(gpt_type: String): GPTBean? = RetrofitClient.api.getGptType(GPTBody(gpt_type))
    /**
     * Calls the same endpoint as postChatCountFromActivity, with the type fixed to "3".
     */
    suspend fun getChatCountFromAds() = RetrofitClient.api.getChatCount("3")
    suspend fun postChatCountFromActivity(type:String) = RetrofitClient.api.getChatCount(type)
    suspend fun getRightsRule(): DiamondDeductionRulesBean? = RetrofitClient.api.getRightsRule()
    suspend fun getGptModelList(): List<GptModelListBean> {
        // orEmpty turns a null response into an empty list, and that empty list is still passed to
        // save.
        val list = RetrofitClient.api.getGptModelList().orEmpty()
        GptModelListInfoBean.save(list)
         return list
    }
}
