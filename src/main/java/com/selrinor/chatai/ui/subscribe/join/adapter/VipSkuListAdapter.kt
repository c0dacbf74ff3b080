/*
 * Binds VipSkuInfo items into the item_vip_sku price cards with one selected position.
 * setAdapterInfo loads the data and the starting selection. Each bind fills the texts, shows or
 * hides the discount badge, and draws the frame stroke by comparing the row's position with
 * lastSelectPosition. A click on the frame first reports position and item to the callback from
 * setSVipSkuInfoSelect. It then moves the selection and refreshes both affected rows.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import android.graphics.Paint
import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemVipSkuBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class VipSkuListAdapter : BindRvAdapter<VipSkuInfo, ItemVipSkuBinding>() {
    private val TAG = "SVipSkuListAdapter"
    override fun getLayout(viewType: Int) = R.layout.item_vip_sku
    /**
     * The first card draws selected until setAdapterInfo sets another index.
     */
    private var lastSelectPosition = 0
    private var vipSkuInfoSelect: ((skuIndex: Int, skuInfo: VipSkuInfo) -> Unit)? = null

    private fun setSelectLayout(binding: ItemVipSkuBinding, isSelect: Boolean) {
        val strokeColor: Int
        val endColor: Int
        if (isSelect) {
            strokeColor = binding.root.context.getColor(R.color.theme_e)
            endColor = binding.root.context.getColor(R.color.theme_main)
        } else {
            strokeColor = binding.root.context.getColor(R.color.text_aaaaaa)
            endColor = binding.root.context.getColor(R.color.text_aaaaaa)
        }
        binding.frameLayout.setStrokeBackground(16, strokeColor, 2, endColor)
    }

    override fun bindingViewHolder(binding: ItemVipSkuBinding, position: Int) {
        val skuInfo = getItemData(position)
        val price = skuInfo.price
        val virtual = skuInfo.virtual
        val averagePrice = skuInfo.averagePrice
        val permissionCycle = skuInfo.permissionCycle
        binding.priceView.text = price
        binding.tagView.text = permissionCycle
        binding.noteView.text = virtual
        // Assigning flags leaves strike-through as the only paint flag on this view.
        binding.noteView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.titleView.text = averagePrice
        binding.subtitleView.text = skuInfo.dayUnit
        binding.descView.text = skuInfo.desc
        binding.labelView.text = skuInfo.usePlatform
        // When diamondDesc is null the old-price view is cleared.
        binding.oldPriceView.text = ""
        // Clearing first matters because holders are recycled; without it a row with a null
        // diamondDesc would keep the previous item's text.
        skuInfo.diamondDesc?.apply {
            binding.oldPriceView.text = this
        }
        setSkuDiscountOffTag(binding, skuInfo)

        setSelectLayout(binding, lastSelectPosition == position)
        // The closure holds the position of this bind and is replaced on each rebind.
        binding.frameLayout.clickWithTrigger {
            vipSkuInfoSelect?.invoke(position, skuInfo)
            val old = lastSelectPosition
            lastSelectPosition = position
            // The new and old rows are both refreshed so only one frame keeps the selected stroke.
            notifyItemChanged(position)
            notifyItemChanged(old)
        }
    }

    private fun setSkuDiscountOffTag(binding: ItemVipSkuBinding, skuInfo: VipSkuInfo) {
        if (skuInfo.tagType == 0) {
            binding.shapeView.visibility = View.GONE
        } else {
            binding.shapeView.visibility = View.VISIBLE
            binding.shapeView.text = skuInfo.discountOffTag
            // Type 2 gives theme_main, 3 gives tag_hot, and 1 or any other nonzero value gives
            // vip_red_bg; the colour is stored in the binding's skuPosition variable.
            val soc = when (skuInfo.tagType) {
                1 -> R.color.vip_red_bg
                2 -> R.color.theme_main
                3 -> R.color.tag_hot
                else -> R.color.vip_red_bg
            }
            binding.skuPosition = context.getColor(soc)
        }
    }

    fun setAdapterInfo(data: List<VipSkuInfo>, defaultSelectPosition: Int) {
        this.setData(data)
        lastSelectPosition = defaultSelectPosition
    }

    fun setSVipSkuInfoSelect(skuInfoSelect: (skuIndex: Int, skuInfo: VipSkuInfo) -> Unit) {
        this.vipSkuInfoSelect = skuInfoSelect
    }

}
