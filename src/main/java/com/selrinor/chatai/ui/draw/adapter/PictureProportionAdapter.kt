/*
 * A single-choice list of picture proportion options, each with an icon loaded by Glide. Binding
 * sets chooseState from choosePosition, and a tap moves the choice and rebinds the old and new
 * rows. setChoosePosition takes the default from the data itself, and getChooseDate returns the
 * chosen option's ali_value.
 */
package com.selrinor.chatai.ui.draw.adapter

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawPictureProportionBinding
import com.selrinor.chatai.entity.PictureProportionBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class PictureProportionAdapter() : BindRvAdapter<PictureProportionBean, ItemDrawPictureProportionBinding>() {
    var itemClick: ((Int) -> Unit)? = null
    private var choosePosition = 0

    override fun getLayout(viewType: Int) = R.layout.item_draw_picture_proportion

    override fun bindingViewHolder(binding: ItemDrawPictureProportionBinding, position: Int) {
        val data = data[position]
        data.chooseState = choosePosition == position
        binding.pictureProportion = data
        Glide.with(context).load(data.icon_url).into(binding.imageView)
        binding.layout.clickWithTrigger {
            itemClick?.invoke(position)
            val oldPosition = choosePosition
            choosePosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    fun getChooseDate(): String {
        return data[choosePosition].ali_value
    }

    /**
     * Takes the last item with selected == 1, and if none match, choosePosition keeps its previous
     * value. It does not notify, so call it before the rows are bound or refresh afterwards.
     */
    fun setChoosePosition() {
        data.forEachIndexed { index, it ->
            if (it.selected == 1) {
                choosePosition = index
            }
        }
    }
}
