/*
 * Loads each banner URL into its row's image with Glide and keeps a current position that wraps
 * around, so a caller can step through the banners one at a time.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemBannerLayoutBinding
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter

class BannerImageAdapter : BindRvAdapter<DrawPreInfo.Url, ItemBannerLayoutBinding>() {


    var choosePosition = 0
    var itemClick: ((position:Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_banner_layout
    }

    override fun bindingViewHolder(binding: ItemBannerLayoutBinding, position: Int) {
        val itemData = mData[position]
        Glide.with(context)
            .load(itemData.url)
            .into(binding.bannerImage)
    }

    /**
     * Returns the index after choosePosition, wrapping to 0 past the last item; with 3 items and
     * choosePosition 2 it returns 0, and with no items it also returns 0. It does not update
     * choosePosition.
     */
    fun getNextChoosePosition(): Int {
        val position = choosePosition + 1
        return when {
            position < 0 -> mData.size - 1
            position >= mData.size -> 0
            else -> position
        }
    }

}
