/*
 * Holds the search results shown by one row of `AssistantListAdapter`. The list is empty by
 * default.
 */
package com.ellerix.chatart.ui.assistant

import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean

data class AssistantListBean(
    var dataList:List<SearchInfoBean> = emptyList()
)
