/*
 * Paging envelope that loadData returns to NewBaseListViewModel.getList.
 */
package com.ellerix.chatart.base

data class PagedListResponse<T : ListItem>(
    var list: List<T> = emptyList(),
    var page: Int = 1,
    var total: Int = 0
)
