/*
 * Binds creation entries into cards, each with a rotating colour, a count badge, an optional
 * description and a tap callback carrying type, name and specialTextStatus. CreateTypeAdapter
 * creates one of these for each box's nested grid.
 */
package com.ellerix.chatart.widget.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCreateCollectLayoutBinding
import com.ellerix.chatart.entity.old.CreateClass
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resColor

class CreateCllectAdapter(val mContext: Context, val itemClick: (Int, String, Int) -> Unit) :
    BindRvAdapter<CreateClass, ViewDataBinding>() {
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_create_collect_layout
    }

    override var emptyLayoutRes: Int = 2131558690

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Bindings of any other type get no data.
        if (binding is ItemCreateCollectLayoutBinding) {
            val item = getItemData(position)
            val shape = binding.shape
            binding.item = item
            // The layout variable named position receives a colour picked by position % 4; for
            // example, row 5 gets the second colour.
            binding.position = when (position % 4) {
                0 -> resColor(2131099745)
                1 -> resColor(2131099762)
                2 -> resColor(2131099754)
                3 -> resColor(2131099769)
                else -> resColor(2131099745)
            }
            val collectValue = item.collectValue
            // The badge shows only for a nonzero count; for example, 3 is shown as "3", and 0
            // hides the badge.
            if (collectValue != 0) {
                shape.visibility = View.VISIBLE
                shape.text = collectValue.toString()
            } else {
                shape.visibility = View.GONE
            }
            val introView = binding.descTv
            // The description is hidden when intro is empty.
            introView.showOrGone(item.intro.count() > 0)

            binding.container.clickWithTrigger {
                itemClick(
                    item.type,
                    item.name,
                    item.specialTextStatus
                )
            }
            Glide.with(mContext).load(item.icon_src).into(binding.image)
        }
    }
}
