/*
 * Fetches the list of creation box counts from the network API as a suspend call and returns it
 * unchanged.
 */
package com.selrinor.chatai.ui.collect.create

import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class CreateCollectRepository @Inject constructor() {
    suspend fun getBoxCollectionCount(): List<CreateBoxBean> {
        return RetrofitClient.api.getBoxCollectionCount()
    }
}
