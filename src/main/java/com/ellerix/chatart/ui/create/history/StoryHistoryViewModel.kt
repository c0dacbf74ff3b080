/*
 * Loads one page of story history items for the shared list base class by fetching records from
 * StoryHistoryRepository and copying their list, page and total into a PagedListResponse.
 */
package com.ellerix.chatart.ui.create.history

import com.ellerix.chatart.base.NewBaseListViewModel
import com.ellerix.chatart.base.PagedListResponse

class StoryHistoryViewModel : NewBaseListViewModel<StoryHistoryItem>() {

    override val TAG = "StoryHistoryViewModel"
    private val repository by lazy { StoryHistoryRepository() }

    override suspend fun loadData(page: Int): PagedListResponse<StoryHistoryItem> {
        // perPage comes from the base class; a null repository result makes !! throw instead of
        // returning an empty page.
        return repository.getStoryRecordList(page, perPage)!!.let {
            PagedListResponse<StoryHistoryItem>().apply {
                list = it.list
                this.page = it.page
                total = it.total
            }
        }
    }
}
