/*
 * Lists diamond options as single-choice rows. Binding writes _checked as 1 for the chosen
 * position and 0 otherwise, and a tap moves the choice and rebinds the old and new rows.
 * getChooseData returns the chosen entry.
 */
package com.selrinor.chatai.ui.draw.adapter

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDiamondSkuBinding
import com.selrinor.chatai.entity.DiamondListBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class DiamondSkuAdapter() : BindRvAdapter<DiamondListBean.DiamondSku, ItemDiamondSkuBinding>() {
    var itemClick: ((Int) -> Unit)? = null
    private var choosePosition = 0

    override fun getLayout(viewType: Int) = R.layout.item_diamond_sku

    override fun bindingViewHolder(binding: ItemDiamondSkuBinding, position: Int) {
        val data = data[position]
        data._checked = if (choosePosition == position) 1 else 0
        binding.data = data
        binding.rootLayout.clickWithTrigger {
            itemClick?.invoke(position)
            // The callback runs before the choice changes. Rebinding the old row clears its check,
            // and rebinding the new row sets it.
            val oldPosition = choosePosition
            choosePosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    fun getChooseData(): DiamondListBean.DiamondSku {
        // Throws if the list is empty or if setChoosePosition stored an out-of-range index.
        return data[choosePosition]
    }

    fun setChoosePosition(position: Int) {
        choosePosition = position
    }
}
