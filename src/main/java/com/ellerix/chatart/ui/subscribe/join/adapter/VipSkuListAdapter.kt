/*
 * Binds VipSkuInfo plans into selectable item_vip_sku cards and tracks one highlighted row in
 * lastSelectPosition. setAdapterInfo supplies the plans and the starting highlight,
 * setSVipSkuInfoSelect the click callback, and setShowPrice whether price texts are filled. Each
 * bind reads these values. Clicking frameLayout reports the plan, moves the highlight and rebinds
 * both affected rows, so setSelectLayout recolours them.
 */
package com.ellerix.chatart.ui.subscribe.join.adapter

import android.graphics.Paint
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemVipSkuBinding
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class VipSkuListAdapter : BindRvAdapter<VipSkuInfo, ItemVipSkuBinding>() {

    private val TAG = "SVipSkuListAdapter"

    /**
     * A value no bound position can equal, such as one past the list's end, leaves every card
     * unhighlighted.
     */
    private var lastSelectPosition = 0

    /**
     * When null, clicks still move the highlight without telling anyone.
     */
    private var vipSkuInfoSelect: ((Int, VipSkuInfo) -> Unit)? = null

    private var isShowPrice = false

    override fun getLayout(viewType: Int): Int = R.layout.item_vip_sku

    fun isShowPrice(): Boolean = isShowPrice

    fun setAdapterInfo(list: List<VipSkuInfo>, defaultSelectPosition: Int) {
        setData(list)
        lastSelectPosition = defaultSelectPosition
    }

    fun setSVipSkuInfoSelect(select: (Int, VipSkuInfo) -> Unit) {
        vipSkuInfoSelect = select
    }

    /**
     * No notify call follows, so visible rows pick up the new flag only on their next bind.
     */
    fun setShowPrice(isShowPrice: Boolean) {
        this.isShowPrice = isShowPrice
    }

    override fun bindingViewHolder(binding: ItemVipSkuBinding, position: Int) {
        val titleTv = binding.titleText
        val vipInfo = getItemData(position)
        binding.periodText.text = vipInfo.permissionCycle
        val subtitleTv = binding.noteText
        // Applied on each bind so noteText stays struck through after view recycling.
        subtitleTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.subtitleText.text = vipInfo.dayUnit
        binding.priceText.text = vipInfo.desc
        // When the flag is off, discountText, noteText and titleText are left as they are.
        if (isShowPrice) {
            binding.discountText.text = "${vipInfo.unitSymbols}${String.format("%.2f", vipInfo.price)}"
            // For these two sources noteText shows the plan's virtual value. Otherwise it is price
            // / 0.7 to two decimals, for example 7.00 gives 10.00.
            subtitleTv.text =
                if (Constant.isSamsungSource() || Constant.isEllerixSource())
                    "${vipInfo.unitSymbols}${vipInfo.virtual}"
                else
                    "${vipInfo.unitSymbols}${String.format("%.2f", vipInfo.price/0.7f)}"
            // A monthsNumber of -1 shows a fixed 0.01 instead of averagePrice.
            titleTv.text = if (vipInfo.monthsNumber != -1) {
                "${vipInfo.unitSymbols}${vipInfo.averagePrice}"
            } else {
                "${vipInfo.unitSymbols}0.01"
            }
        }
        binding.tagText.text = vipInfo.usePlatform
        // A null diamondDesc clears the text a recycled view may still hold.
        binding.originalPriceText.text = vipInfo.diamondDesc ?: ""
        setSkuDiscountOffTag(binding, vipInfo)
        setSelectLayout(binding, lastSelectPosition == position)
        // The lambda holds the position and plan from this bind.
        binding.frameLayout.clickWithTrigger {
            // The callback is invoked before lastSelectPosition changes, including when the
            // already highlighted card is tapped.
            vipSkuInfoSelect?.invoke(position, vipInfo)
            val lastPosition = lastSelectPosition
            lastSelectPosition = position
            notifyItemChanged(position)
            // Refreshing the old position repaints it unselected. When the same card is tapped
            // again, both calls hit one row.
            notifyItemChanged(lastPosition)
        }
    }

    private fun setSelectLayout(binding: ItemVipSkuBinding, isSelect: Boolean) {
        val bgColor: Int
        val strokeColor: Int
        if (isSelect) {
            bgColor = binding.root.context.getColor(R.color.select_background_color)
            strokeColor = binding.root.context.getColor(R.color.select_stroke_color)
        } else {
            bgColor = binding.root.context.getColor(R.color.color_unselect_background)
            strokeColor = binding.root.context.getColor(R.color.un_select_stroke_color)
        }
        binding.frameLayout.setStrokeBackground(
            radius = 16,
            selectedColor = bgColor,
            strokeWidth = 2,
            strokeColor = strokeColor
        )
    }

    private fun setSkuDiscountOffTag(binding: ItemVipSkuBinding, info: VipSkuInfo) {
        // tagType 0 hides badgeView. Values 1, 2 and 3 map to green, red and orange, and any other
        // value maps to green.
        if (info.tagType == 0) {
            binding.badgeView.visibility = View.GONE
        } else {
            binding.badgeView.visibility = View.VISIBLE
            binding.badgeView.text = info.discountOffTag
            val colorResId = when (info.tagType) {
                1 -> R.color.tag_green_color
                2 -> R.color.tag_red_color
                3 -> R.color.tag_orange_color
                else -> R.color.tag_green_color
            }
            binding.setSelectedIndex(context.getColor(colorResId))
        }
    }
}
