/*
 * Thin layer that forwards each settings request as a suspend call to RetrofitClient.api and
 * returns the response unchanged; only the model list is also persisted. Callers must run these
 * from a coroutine, and with no try/catch here, any exception from an api call reaches the caller.
 */
package com.selrinor.chatai.ui.setting

import com.selrinor.chatai.entity.GPTBody
import com.selrinor.chatai.entity.LanguageBody
import com.selrinor.chatai.entity.SetConfigInfoBean
import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.chat.bean.GptModelListBean
import com.selrinor.chatai.ui.chat.bean.GptModelListInfoBean

import javax.inject.Inject

class SettingRepository @Inject constructor() {
    suspend fun getUserSetting(): SetConfigInfoBean {
        return RetrofitClient.api.getUserSetting()
    }

    suspend fun setLanguage(body: LanguageBody): List<String> {
        return RetrofitClient.api.setLanguage(body)
    }

    /**
     * Same endpoint as postChatCountFromActivity, with the type fixed to "3".
     */
    suspend fun getChatCountFromAds() = RetrofitClient.api.getChatCount("3")

    suspend fun postChatCountFromActivity(type: String) = RetrofitClient.api.getChatCount(type)

    /**
     * Wraps the raw string in GPTBody before sending it.
     */
    suspend fun getGptType(gpt_type: String) = RetrofitClient.api.getGptType(GPTBody(gpt_type))


    suspend fun getGptModelList(): List<GptModelListBean> {
       // apply stores the fetched list through GptModelListInfoBean.save and then returns that
       // same list, so the caller gets the response only after it has been saved; if the request
       // throws, nothing is saved.
       return RetrofitClient.api.getGptModelList().apply {
            GptModelListInfoBean.save(this)
        }
    }

}
