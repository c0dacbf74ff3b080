/*
 * Loads each banner url into its row with Glide and keeps a current index so the caller can
 * advance the banner in a cycle. The caller reports the shown index through setChoosePosition and
 * then asks getNextChoosePosition for the following one.
 */
package com.selrinor.chatai.ui.draw.adapter

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemBannerLayoutBinding
import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class BannerImageAdapter(

) : BindRvAdapter<DrawPreInfo.Url, ItemBannerLayoutBinding>() {
    var itemClick: ((Int) -> Unit)? = null
    private var choosePosition = 0


    override fun getLayout(viewType: Int) = R.layout.item_banner_layout

    override fun bindingViewHolder(binding: ItemBannerLayoutBinding, position: Int) {
        val data = data[position]
        Glide.with(context).load(data.url).into(binding.bannerImage)
    }

    /**
     * Wraps around: with 3 banners and choosePosition 2 it returns 0. With an empty list,
     * nextPosition 1 is >= 0, so it also returns 0. The negative branch is reached only if
     * choosePosition was set below -1.
     */
    fun getNextChoosePosition():Int{
        var nextPosition = choosePosition+1
        if (nextPosition<0){
            nextPosition = data.size-1
        }else if (nextPosition>=data.size){
            nextPosition = 0
        }
        return nextPosition
    }

    fun setChoosePosition(position: Int) {
        choosePosition = position
    }
}
