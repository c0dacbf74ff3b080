/*
 * Binds VipSkuInfo items into selectable price cards and keeps one selected position.
 * setAdapterInfo replaces the data and sets the starting selection. Each bind draws the card's
 * stroke selected or not by comparing its position with lastSelectPosition. A card click reports
 * the position and item to the callback from setSVipSkuInfoSelect, then moves the selection and
 * refreshes the new and old rows so both strokes redraw. A nonzero tagType shows a badge and picks
 * its colour.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import android.graphics.Paint
import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemSvipSkuBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class SVipSkuListAdapter : BindRvAdapter<VipSkuInfo, ItemSvipSkuBinding>() {
    private val TAG = "SVipSkuListAdapter"
    override fun getLayout(viewType: Int) = R.layout.item_svip_sku
    /**
     * Starts at 0, so the first card draws selected until setAdapterInfo supplies another index;
     * the index is not checked against the list size.
     */
    private var lastSelectPosition = 0
    private var vipSkuInfoSelect: ((skuIndex: Int, skuInfo: VipSkuInfo) -> Unit)? = null

    private fun setSelectLayout(binding: ItemSvipSkuBinding, isSelect: Boolean) {
        val strokeColor: Int
        val endColor: Int
        if (isSelect) {
            strokeColor = binding.root.context.getColor(R.color.theme_e)
            endColor = binding.root.context.getColor(R.color.theme_main)
        } else {
            strokeColor = binding.root.context.getColor(R.color.text_aaaaaa)
            endColor = binding.root.context.getColor(R.color.text_aaaaaa)
        }

        binding.shapeLayout.setStrokeBackground(16, strokeColor, 2, endColor)
    }

    override fun bindingViewHolder(binding: ItemSvipSkuBinding, position: Int) {
        val skuInfo = getItemData(position)
        val price = skuInfo.price
        val virtual = skuInfo.virtual
        val averagePrice = skuInfo.averagePrice
        val permissionCycle = skuInfo.permissionCycle
        binding.priceView.text = price
        binding.unitView.text = permissionCycle
        binding.remarkView.text = virtual
        // The plain assignment leaves strike-through as the only paint flag set on this view.
        binding.remarkView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.titleView.text = averagePrice
        binding.subtitleView.text = skuInfo.dayUnit
        binding.originalPriceView.text = skuInfo.desc
        binding.tagView.text = skuInfo.usePlatform
        // Without a diamond description the view is cleared.
        binding.discountView.text = skuInfo.diamondDesc ?: ""
        setSkuDiscountOffTag(binding, skuInfo)

        setSelectLayout(binding, lastSelectPosition == position)
        // The listener captures this bind's position and item, and it is replaced on every bind,
        // so a rebound row reports its current position.
        binding.shapeLayout.clickWithTrigger {
            vipSkuInfoSelect?.invoke(position, skuInfo)
            val old = lastSelectPosition
            lastSelectPosition = position
            // Both rows are notified so the new card redraws selected and the old one unselected;
            // clicking the selected card refreshes that same row twice.
            notifyItemChanged(position)
            notifyItemChanged(old)
        }
    }

    private fun setSkuDiscountOffTag(binding: ItemSvipSkuBinding, skuInfo: VipSkuInfo) {
        if (skuInfo.tagType == 0) {
            binding.badgeView.visibility = View.GONE
        } else {
            binding.badgeView.visibility = View.VISIBLE
            binding.badgeView.text = skuInfo.discountOffTag
            // Tag type 2 maps to theme_main and 3 to tag_hot; type 1 and any value outside 1 to 3
            // map to vip_red_bg. The resolved colour goes to the binding's skuIndex variable.
            val soc = when (skuInfo.tagType) {
                1 -> R.color.vip_red_bg
                2 -> R.color.theme_main
                3 -> R.color.tag_hot
                else -> R.color.vip_red_bg
            }
            binding.skuIndex = context.getColor(soc)
        }
    }

    fun setAdapterInfo(data: List<VipSkuInfo>, defaultSelectPosition: Int) {
        this.setData(data)
        // Set after the data so later binds compare against this index; callers must pass a
        // position that exists in data for any card to show selected.
        lastSelectPosition = defaultSelectPosition
    }

    fun setSVipSkuInfoSelect(skuInfoSelect: (skuIndex: Int, skuInfo: VipSkuInfo) -> Unit) {
        this.vipSkuInfoSelect = skuInfoSelect
    }

}
