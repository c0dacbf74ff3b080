/*
 * Binds CreateTagBean items as tone chips, showing the icon only when one is set and tracking a
 * single selected position. A click updates selectIndex, rebinds the previously selected row so it
 * clears, marks the clicked row directly and reports the new index through itemClick.
 */
package com.ellerix.chatart.ui.create.detail.adapter

import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCreateToneBinding
import com.ellerix.chatart.entity.old.CreateTagBean
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class ToneAdapter : BindRvAdapter<CreateTagBean, ItemCreateToneBinding>() {

    /**
     * -1 means nothing is selected; setting it from outside does not refresh any rows by itself.
     */
    var selectIndex = -1

    var itemClick: ((Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int = R.layout.item_create_tone

    override fun bindingViewHolder(binding: ItemCreateToneBinding, position: Int) {
        val item = getItemData(position)

        binding.label.text = item.tagText
        binding.imageIv.showOrGone(!item.icon.isNullOrEmpty())
        if (!item.icon.isNullOrEmpty()) {
            Glide.with(context).load(item.icon).into(binding.imageIv)
        }

        binding.container.isSelected = selectIndex == position
        binding.container.clickWithTrigger {
            selectTone(position, binding, binding.container)
        }
    }

    private fun selectTone(selectIndex: Int, binding: ItemCreateToneBinding, layout: LinearLayout) {
        val preSelectIndex = this.selectIndex
        // Clicking the row that is already selected does nothing and does not call itemClick
        // again.
        if (preSelectIndex != selectIndex) {
            this.selectIndex = selectIndex
            // Guards the starting -1 and an index beyond the current data, either of which would
            // make notifyItemChanged point at no row.
            if (preSelectIndex >= 0 && preSelectIndex < getData().size) {
                this.notifyItemChanged(preSelectIndex)
            }
            // The clicked row is marked in place rather than rebound, so only the old row goes
            // through notifyItemChanged.
            layout.isSelected = true
            this.itemClick?.invoke(this.selectIndex)
        }
    }

}
