/*
 * Shows content items in one of two layouts chosen by isChangeSate. The example layout just
 * reports a tap as the text with false. The detail layout toggles a multi-select: the callback's
 * Boolean result decides whether the toggle happens, and an accepted toggle updates the item's
 * chooseState and a running selectCount. getChooseData joins the chosen items into two
 * comma-separated strings.
 */
package com.selrinor.chatai.ui.draw.adapter

import androidx.databinding.ViewDataBinding
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawDetailBinding
import com.selrinor.chatai.databinding.ItemDrawExampleBinding
import com.selrinor.chatai.entity.ContentState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class ExampleAdapter(private val isChangeSate: Boolean = false) :
    BindRvAdapter<ContentState, ViewDataBinding>() {
    var itemClick: ((String, Boolean) -> Boolean)? = null
    var selectCount = 0
    override fun getLayout(viewType: Int) =
        if (isChangeSate) R.layout.item_draw_detail else R.layout.item_draw_example

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemDrawExampleBinding) {
            val itemData = data[position]
            binding.contentState = itemData
            binding.contentView.clickWithTrigger {
                itemClick?.invoke(itemData.content, false)
            }
        } else if (binding is ItemDrawDetailBinding) {
            val itemData = data[position]
            binding.contentState = itemData
            binding.contentView.clickWithTrigger {
                // The new state is read from the view's isSelected, not from the item's
                // chooseState.
                val status = !binding.contentView.isSelected
                // the selection only changes when the callback accepts it
                if (itemClick?.invoke(itemData.content, status) == true) {
                    binding.contentState = this.data[position].also {
                        it.chooseState = status
                    }
                    // selectCount counts only toggles made here and is not recomputed from
                    // chooseState when the data changes.
                    selectCount = if (status) {
                        selectCount + 1
                    } else {
                        selectCount - 1
                    }
                }
            }
        }
    }

    /**
     * Both strings keep the same order and separators, so the nth ali_value pairs with the nth
     * value. Example: chosen items (a,1) and (b,2) give ("a,b","1,2"), and no choice gives two
     * empty strings.
     */
    fun getChooseData(): Pair<String, String> {
        val datas = StringBuilder()
        val dataValues = StringBuilder()
        data.forEach {
            if (it.chooseState) {
                if (datas.isNotEmpty()) {
                    datas.append(",")
                    dataValues.append(",")
                }
                datas.append(it.ali_value)
                dataValues.append(it.value.toString())
            }
        }
        return Pair(datas.toString(), dataValues.toString())
    }
}
