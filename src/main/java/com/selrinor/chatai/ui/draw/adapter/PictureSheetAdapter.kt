/*
 * Shows picture sheet options with at most one chosen row, tracked by choosePosition, where -1
 * means none. Binding sets each item's chooseState from that index. A tap reports the position to
 * itemClick, moves the choice and rebinds the old and new rows so both redraw. The getters read
 * values from the chosen item.
 */
package com.selrinor.chatai.ui.draw.adapter

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawSheetBinding
import com.selrinor.chatai.entity.PictureSheetBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class PictureSheetAdapter : BindRvAdapter<PictureSheetBean, ItemDrawSheetBinding>() {
    public var itemClick: ((position: Int) -> Unit)? = null

    /**
     * Sets the choice without notifying, so only rows bound afterwards show it.
     */
    public fun setChoosePosition(position: Int) {
        this.choosePosition = position
    }

    private var choosePosition = -1

    override fun getLayout(viewType: Int): Int = R.layout.item_draw_sheet

    override fun bindingViewHolder(binding: ItemDrawSheetBinding, position: Int) {
        val item = getData()[position]
        item.apply {
            this.chooseState = choosePosition == position
            binding.pictureSheet = this
        }
        binding.layout.clickWithTrigger {
            itemClick?.invoke(position)
            val lastState = choosePosition
            choosePosition = position
            this.notifyItemChanged(lastState)
            this.notifyItemChanged(position)
        }
    }

    /**
     * Needs a chosen row first, because -1 is not a valid list index.
     */
    public fun getChooseDate(): Int {
        val item = getData()[choosePosition]
        return item.ali_value
    }

    public fun getConsumeDiamond(): Int {
        val item = getData()[choosePosition]
        return item.diamond_consumption
    }

}
