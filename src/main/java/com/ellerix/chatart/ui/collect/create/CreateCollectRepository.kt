/*
 * Fetches the box collection list straight from the shared Retrofit API, with no mapping.
 */
package com.ellerix.chatart.ui.collect.create

import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class CreateCollectRepository @Inject constructor() {
    suspend fun getBoxCollectionCount() = RetrofitClient.getApi()
        .getBoxCollectionCount()

}
