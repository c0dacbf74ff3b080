/*
 * Shows a list of pages in which each row holds its own nested list. `setAssistantList` builds one
 * `AssistantListBean` per page index and passes the list to `setData`. On bind, each row gets a
 * new single-column vertical layout manager and a `SearchInfoAdapter` filled with that bean's
 * `dataList`.
 */
package com.ellerix.chatart.ui.assistant

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemAssistantListBinding
import com.ellerix.chatart.ui.assistant.bean.AssistantCollectList
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.logd

class AssistantListAdapter : BindRvAdapter<AssistantListBean, ItemAssistantListBinding>() {

    var itemClick: ((Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int = R.layout.item_assistant_list

    @SuppressLint("NotifyDataSetChanged")
    fun setAssistantList(pageSize: Int) {
        val receiveList = mutableListOf<AssistantListBean>()
        // Index v runs from 0 to `pageSize - 1`. For example, `pageSize` 3 requests lists 0, 1 and
        // 2. A `pageSize` of 0 or less hands an empty list to `setData`.
        for (v in 0 until pageSize) {
            receiveList.add(AssistantListBean(AssistantCollectList.getNewAssistantList(v)))
        }
        this.setData(receiveList)
    }

    override fun bindingViewHolder(binding: ItemAssistantListBinding, position: Int) {
        val item = getItemData(position)
        // A new layout manager and a new adapter are created on every bind, so a recycled row
        // never keeps the previous position's inner list state.
        binding.assistantList.layoutManager =
            object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
                override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
                    // Deliberately skips the default detach handling
                }
            }
        val listAdapter = SearchInfoAdapter()
        binding.assistantList.adapter = listAdapter
        "initViews $position ${item.dataList.size}".logd()
        // The inner adapter receives this position's `dataList` only after it is attached to
        // `assistantList`.
        listAdapter.setData(item.dataList)
    }

}
