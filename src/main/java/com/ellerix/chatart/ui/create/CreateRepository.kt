/*
 * Fetches data for the create screen from the shared Retrofit API. The model list is also saved
 * through GptModelListInfoBean before it is returned.
 */
package com.ellerix.chatart.ui.create

import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import javax.inject.Inject

class CreateRepository @Inject constructor() {

    suspend fun getBoxClass(): List<CreateBoxBean>? =RetrofitClient.api.getBoxClass()

    suspend fun getGptModelList(): List<GptModelListBean>? {
        // A null response returns at once, so nothing is saved and the caller gets null.
        val requestGptModelList = RetrofitClient.api.getGptModelList() ?: return null
        GptModelListInfoBean.save(requestGptModelList)
        return requestGptModelList
    }

}
