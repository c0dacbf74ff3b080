/*
 * Binds each HistoryKeyDetailState's content into its row's key text and logs the item. itemClick
 * takes a row position and returns a Boolean result.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawHistoryKeyDetailBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.logd

class HistoryKeyDetailAdapter : BindRvAdapter<HistoryKeyDetailState, ItemDrawHistoryKeyDetailBinding>() {

    var itemClick: ((position:Int) -> Boolean)? = null

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_history_key_detail
    }

    override fun bindingViewHolder(binding: ItemDrawHistoryKeyDetailBinding, position: Int) {
        val itemDate = mData[position]
        binding.keyText = itemDate.content
        logd("ItemDrawHistoryKeyDetailBinding $itemDate")
    }
}
