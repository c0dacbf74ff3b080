/*
 * Draws one indicator dot per banner url and marks only the row whose position equals
 * choosePosition as selected. setChoosePosition only stores the index, so the caller must trigger
 * a rebind for the dots to change.
 */
package com.selrinor.chatai.ui.draw.adapter

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemBannerDotLayoutBinding
import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class BannerDotAdapter() : BindRvAdapter<DrawPreInfo.Url, ItemBannerDotLayoutBinding>() {
    var itemClick: ((Int) -> Unit)? = null
    private var choosePosition = 0

    override fun getLayout(viewType: Int) = R.layout.item_banner_dot_layout

    override fun bindingViewHolder(binding: ItemBannerDotLayoutBinding, position: Int) {
        val data = data[position]
        binding.isSelected = choosePosition == position
    }

    fun setChoosePosition(position: Int) {
        choosePosition = position
    }
}
