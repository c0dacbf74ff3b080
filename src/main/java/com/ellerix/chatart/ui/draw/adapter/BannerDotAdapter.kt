/*
 * Shows one indicator dot per banner URL, marking as selected only the dot whose position equals
 * choosePosition.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemBannerDotLayoutBinding
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter

class BannerDotAdapter : BindRvAdapter<DrawPreInfo.Url, ItemBannerDotLayoutBinding>() {

    /**
     * Binding only reads this value, so a change shows only on rows that are rebound afterwards.
     */
    var choosePosition = 0
    var itemClick: ((position:Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_banner_dot_layout
    }

    override fun bindingViewHolder(binding: ItemBannerDotLayoutBinding, position: Int) {
        val itemData = mData[position]
        binding.selected = choosePosition == position
    }


}
