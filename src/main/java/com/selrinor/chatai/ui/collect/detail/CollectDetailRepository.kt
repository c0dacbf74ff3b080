/*
 * Suspend wrappers that send collection requests through the shared Retrofit API client and return
 * its parsed responses unchanged. One fetches a page of saved chat records, and the other changes
 * an entry's saved state.
 */
package com.selrinor.chatai.ui.collect.detail

import com.selrinor.chatai.entity.ChatCollectListBean
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.CreateCollectBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class CollectDetailRepository @Inject constructor() {

    suspend fun chatBoxCollectList(createCollectBody: CreateCollectBody): ChatCollectListBean =
        RetrofitClient.api.chatBoxCollectList(createCollectBody)
    suspend fun chatBoxChangeCollection(collectBody: CollectBody): List<String> =
        RetrofitClient.api.chatBoxChangeCollection(collectBody)
}
