/*
 * Shows price options as a single-choice list. The select flag on each SubsrcbePriceBean holds the
 * choice, and currentSelectItem records where it is. Binding a selected item records its position.
 * A tap clears the flag on the recorded item, sets it on the tapped one, reports the tapped item
 * through itemClick and redraws every row.
 */
package com.ellerix.chatart.widget.adapter

import androidx.databinding.ViewDataBinding
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemPriceLayoutBinding
import com.ellerix.chatart.entity.old.SubsrcbePriceBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

class SubsrcbeAdapter : BindRvAdapter<SubsrcbePriceBean, ViewDataBinding>() {

    var itemClick: ((Int, SubsrcbePriceBean) -> Unit)? = null

    /**
     * Stays 0 until an item whose select flag is set gets bound.
     */
    var currentSelectItem = 0

    /**
     * 绑定数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindingViewHolder(
        binding: ViewDataBinding,
        position: Int,
    ) {
        logd("ChatAdapter $position ")
        if (binding is ItemPriceLayoutBinding) {
            val chatData = getItemData(position)

            if (chatData.select) {
                currentSelectItem = position
            }
            binding.priceBean = chatData
            binding.rootLayout.isSelected = chatData.select

            binding.rootLayout.clickWithTrigger {
                // This check avoids reading past the end if the list has shrunk since the position
                // was recorded.
                if (currentSelectItem < itemCount) {
                    getItemData(currentSelectItem).select = false
                }
                getItemData(position).select = true
                currentSelectItem = position
                itemClick?.invoke(position, chatData)
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_price_layout
    }

    override var emptyLayoutRes: Int = R.layout.empty_layout

}
