/*
 * Lists subscription prices as a single-choice list. Each row binds its SubsrcbePriceBean and
 * shows the bean's select flag as the row's selected state, and a tap moves the selection and
 * reports it through itemClick.
 */
package com.selrinor.chatai.widget.adapter

import androidx.databinding.ViewDataBinding
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemPriceLayoutBinding
import com.selrinor.chatai.entity.SubsrcbePriceBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class SubsrcbeAdapter : BindRvAdapter<SubsrcbePriceBean, ViewDataBinding>() {

    /**
     * Index of the selected row. Binding refreshes it from whichever bean has select set, so a
     * preselected bean is tracked once its row is bound.
     */
    var currentSelectItem = 0
    var itemClick: ((position: Int, priceBean: SubsrcbePriceBean) -> Unit)? = null
    override var emptyLayoutRes: Int = R.layout.layout_empty

    override fun getLayout(viewType: Int): Int = R.layout.item_price_layout

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        logd("ChatAdapter $position ")
        if (binding is ItemPriceLayoutBinding) {
            val itemData = getItemData(position)
            if (itemData.select){
                currentSelectItem = position
            }
            binding.priceBean = itemData
            binding.rootLayout.isSelected = itemData.select
            // The previous bean's flag is cleared before the tapped one is set, so at most one
            // stays selected. notifyDataSetChanged then rebinds every row to redraw the selected
            // states.
            binding.rootLayout.clickWithTrigger(action = {
                getItemData(currentSelectItem).select = false
                getItemData(position).select = true
                currentSelectItem = position
                itemClick?.invoke(position, itemData)
                notifyDataSetChanged()
            })
        }
    }
}
