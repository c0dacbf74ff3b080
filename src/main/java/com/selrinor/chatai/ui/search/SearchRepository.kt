/*
 * Fetches the search page info from the API, passes the response to SearchInfoBean.save, and
 * returns that same response.
 */
package com.selrinor.chatai.ui.search

import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.search.bean.SearchInfoBean
import javax.inject.Inject

class SearchRepository @Inject constructor() {

    suspend fun searchPageInfo() =
        RetrofitClient.api.searchPageInfo().also { SearchInfoBean.save(it) }

}
