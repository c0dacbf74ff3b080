/*
 * Fetches search page info from the API and stores each result through SearchInfoBean.save before
 * returning it.
 */
package com.ellerix.chatart.ui.search

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.search.bean.SearchInfoBean
import javax.inject.Inject

class SearchRepository @Inject constructor() {

    suspend fun searchPageInfo(): SearchInfoBean? {

        return RetrofitClient.api.searchPageInfo().also {

            SearchInfoBean.save(it)
        }
    }
}
