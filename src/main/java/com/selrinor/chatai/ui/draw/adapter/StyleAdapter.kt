/*
 * Lists drawing styles with at most one chosen row. choosePosition starts at -1 for none, and
 * binding sets each item's chooseState and loads its icon. A tap calls itemClick, moves the choice
 * and rebinds the previous and new rows.
 */
package com.selrinor.chatai.ui.draw.adapter

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawStyleBinding
import com.selrinor.chatai.entity.StyleBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class StyleAdapter : BindRvAdapter<StyleBean, ItemDrawStyleBinding>() {
    public var itemClick: ((position: Int) -> Unit)? = null

    /**
     * Does not notify, so the new choice shows only on rows bound later.
     */
    public fun setChoosePosition(position: Int) {
        this.choosePosition = position
    }

    private var choosePosition = -1

    override fun getLayout(viewType: Int): Int = R.layout.item_draw_style

    override fun bindingViewHolder(binding: ItemDrawStyleBinding, position: Int) {
        val item = getData()[position]
        item.apply {
            this.chooseState = choosePosition == position
            binding.style = this
            // Glide loads icon_url into the row's image with the adapter's context and replaces
            // whatever a recycled view showed.
            Glide.with(getContext()).load(item.icon_url).into(binding.imageView)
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
     * Returns the chosen style's ali_value and needs a choice first, because -1 is not a valid
     * index.
     */
    public fun getChooseDate(): String {
        val item = getData()[choosePosition]
        return item.ali_value
    }

}
