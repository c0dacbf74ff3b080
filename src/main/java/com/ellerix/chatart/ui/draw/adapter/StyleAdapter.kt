/*
 * Lists drawing styles with cover images and keeps one chosen row by index. setSelectStyle and
 * then setChoosePosition settle the choice in this order: an explicit style value first, otherwise
 * a bean marked default, otherwise a stored choice flag. Clicks move the choice and rebind the
 * previous and new rows. getChooseDate returns the chosen ali_value.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawStyleBinding
import com.ellerix.chatart.entity.old.StyleBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class StyleAdapter(var drawType: String) : BindRvAdapter<StyleBean, ItemDrawStyleBinding>() {
    private val chooseTag = "StyleAdapter$drawType"
    private var choosePosition = 0
    /**
     * An empty string means no style was requested.
     */
    private var selectStyle = ""
    fun setChoosePosition() {
        mData.forEachIndexed { index, bean ->
            if (selectStyle.isNotEmpty()) {
                if(selectStyle == bean.ali_value) {
                    choosePosition = index
                    bean.saveChoose(chooseTag,index, true)
                } else {
                    bean.saveChoose(chooseTag,index, false)
                }
            } else {
                // The loop keeps assigning as it goes, so the last qualifying index wins; a stored
                // flag at index 1 and a default at index 3 give choosePosition 3.
                if (bean.default == 1) {
                    choosePosition = index
                    bean.saveChoose(chooseTag,index, true)
                } else {
                    if(bean.getChoose(chooseTag,index)) {
                        choosePosition = index
                    }
                }
            }
        }
    }

    fun setSelectStyle(style: String) {
        selectStyle = style
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_style
    }

    var itemClick: ((Int) -> Unit)? = null

    override fun bindingViewHolder(binding: ItemDrawStyleBinding, position: Int) {
        val itemBean = mData[position]
        binding.selected = (choosePosition == position)
        binding.style = itemBean
        // The cover is loaded from icon_url every time the row binds.
        Glide.with(context).load(itemBean.icon_url).into(binding.imageCover)
        binding.layoutContainer.clickWithTrigger {

            itemClick?.invoke(position)
            val lastPosition = choosePosition
            choosePosition = position
            getItemData(lastPosition).saveChoose(chooseTag,lastPosition,false)
            getItemData(lastPosition).saveChoose(chooseTag,position,true)
            notifyItemChanged(lastPosition)
            notifyItemChanged(position)
        }
    }

    fun getChooseDate(): String {
        // Returns an empty string when the index does not point at an item.
        return if (choosePosition in 0..<mData.size) mData[choosePosition].ali_value
        else ""
    }
}
