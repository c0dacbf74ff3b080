/*
 * Drives a RecyclerView list that mixes text rows with selectable SKU rows. Each item's itemType
 * picks the layout, and bindingViewHolder sends each row to a bind method based on its binding
 * class. The selected index in choosePosition is shared by binding, the click handler and
 * getSkuInfo. When the promotion data in FirstOrderListBean.bean is enabled, it supplies badge
 * icons and overrides the default card colors.
 */
package com.selrinor.chatai.ui.subscribe.set_meal

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.selrinor.chatai.databinding.ItemSetMealSkuBinding
import com.selrinor.chatai.databinding.ItemSetMealTextBinding
import com.selrinor.chatai.entity.SetMealBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resDrawable
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import com.sfour_k.ai.R

class SetMealSkuAdapter : BindRvAdapter<SetMealBean, ViewDataBinding>() {
    /**
     * Index into data of the selected row, starting at 0; getSkuInfo casts the item at this index
     * to SetMealSku, so it has to point at a SKU row.
     */
    private var choosePosition = 0
    /**
     * Called with the clicked adapter position before the selection moves.
     */
    var itemClick: ((Int) -> Unit)? = null

    // dp to px, truncated
    private val Int.dp: Int
        get() = (this * context.resources.displayMetrics.density).toInt()

    /**
     * Only stores the index and sends no notify, so rows already on screen keep their old look
     * until they are bound again.
     */
    fun setChoosePosition(position: Int) {
        choosePosition = position
    }

    private fun bindItemSetMealSkuBinding(binding: ItemSetMealSkuBinding, position: Int) {
        val data = data[position] as SetMealBean.SetMealSku
        // Rewritten on every bind from choosePosition, so the bound object's check flag always
        // matches the current selection.
        data.check = if (choosePosition == position) 1 else 0
        val bean = FirstOrderListBean.bean
        val firstOrderInfo = bean?.firstOrderInfo
        val textIcon = firstOrderInfo?.miniIcon
        // The badge needs all of these: enabled promotion data, a non-empty miniIcon and a
        // labelled SKU; the title then moves down 25dp, which is 50px at density 2.0.
        if (firstOrderInfo != null && (textIcon != null && textIcon.isNotEmpty()) &&
            data.promotionalLabels == 1 && firstOrderInfo.enable == 1
        ) {
            binding.badgeImage.visibility = View.VISIBLE
            Glide.with(context).load(firstOrderInfo.miniIcon).into(binding.badgeImage)
            val lp = binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 25.dp
            binding.titleText.layoutParams = lp
        } else {
            binding.badgeImage.visibility = View.GONE
            val lp = binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 0.dp
            binding.titleText.layoutParams = lp
        }

        // Labelled SKUs pull their container up by 12dp so it overlaps the badge; at density 1.5
        // that is -18px.
        if (data.promotionalLabels == 1){
            val lp = binding.skuContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (-12).dp
            binding.skuContainer.layoutParams = lp
        }else{
            val lp = binding.skuContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 0.dp
            binding.skuContainer.layoutParams = lp
        }

        // Starts from the resource defaults; only non-empty promotion color strings replace them,
        // and toColorInt throws if a string cannot be parsed as a color.
        val layoutItemBean = LayoutItemBean()


        if (firstOrderInfo != null && firstOrderInfo.enable == 1) {
            // Stored as an ordinal, which replaces the default TL_BR gradient direction.
            layoutItemBean.hotOrientation = GradientDrawable.Orientation.TOP_BOTTOM.ordinal
            val hotBg = firstOrderInfo.hotBg
            if (hotBg.startColor.isNotEmpty()) {
                layoutItemBean.hotStartColor = hotBg.startColor.toColorInt()
            }

            if (hotBg.endColor.isNotEmpty()) {
                layoutItemBean.hotEndColor = hotBg.endColor.toColorInt()
            }

            val selectBorderColors = firstOrderInfo.selectBorderColors
            if (selectBorderColors.selectColor.isNotEmpty()) {
                layoutItemBean.selectBorderColor = selectBorderColors.selectColor.toColorInt()
            }

            if (selectBorderColors.unselectColor.isNotEmpty()) {
                layoutItemBean.unselectBorderColor = selectBorderColors.unselectColor.toColorInt()
            }

            val selectBgColors = firstOrderInfo.selectBgColors
            if (selectBgColors.selectColor.isNotEmpty()) {
                layoutItemBean.selectBgColor = selectBgColors.selectColor.toColorInt()
            }

            if (selectBgColors.selectEndColor.isNotEmpty()) {
                layoutItemBean.selectEndBgColor = selectBgColors.selectEndColor.toColorInt()
            }

            if (selectBgColors.unselectColor.isNotEmpty()) {
                layoutItemBean.unselectBgColor = selectBgColors.unselectColor.toColorInt()
            }

            if (selectBgColors.unselectEndColor.isNotEmpty()) {
                layoutItemBean.unselectEndBgColor = selectBgColors.unselectEndColor.toColorInt()
            }
        }
        binding.layoutItem = layoutItemBean
        // Selected rows get pay_sel and all others get pay_nor, matching the check flag set above.
        val drawable = resDrawable(
            if (choosePosition == position)
                com.sfour_k.ai.R.drawable.pay_sel else com.sfour_k.ai.R.drawable.pay_nor
        )
        binding.iconImage.setImageDrawable(drawable)

        // Joins symbol, a space, price and unit; for example "$", "9.99" and "/month" give "$
        // 9.99/month".
        val price = data.unitSymbols + " " + data.price + data.unit
        binding.priceText.text = price
        binding.setMealSku = data
        // Refreshing both the old and the new position makes each row bind again, which recomputes
        // its check flag and icon; the position is the one captured when this row was bound.
        binding.rootLayout.clickWithTrigger {
            itemClick?.invoke(position)
            val oldPosition = choosePosition
            choosePosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    private fun bindItemSetMealTextBinding(
        binding: ItemSetMealTextBinding, position: Int
    ) {
        // Assumes the item here is a SetMealPowerText, which holds as long as its itemType maps to
        // a layout that produces this binding.
        val data = data[position] as SetMealBean.SetMealPowerText
        binding.powerText = data
        val bean = FirstOrderListBean.bean
        if (bean != null) {
            val firstOrderInfo = bean.firstOrderInfo
            if (firstOrderInfo != null && firstOrderInfo.enable == 1) {
                val icon = firstOrderInfo.textIcon
                // The promotion icon loads only when the promotion is enabled, with ic_vip_card_bg
                // shown until the load finishes.
                Glide.with(context).load(icon).placeholder(R.drawable.ic_vip_card_bg)
                    .into(binding.iconView)
            }

        }
        // The support icon is set only when Global.isCnMainland returns true.
        if (Global.isCnMainland()) {
            val resDrawable = resDrawable(com.sfour_k.ai.R.drawable.icon_support)
            binding.supportIv.setImageDrawable(resDrawable)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    /**
     * View type 0 or 1 selects one of the text layouts, and any other value selects the SKU
     * layout.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_set_meal_text2
            1 -> R.layout.item_set_meal_text
            else -> R.layout.item_set_meal_sku
        }
    }

    override fun bindingViewHolder(
        binding: ViewDataBinding, position: Int
    ) {
        // A binding that matches neither class is left unbound.
        when (binding) {
            is ItemSetMealTextBinding -> bindItemSetMealTextBinding(binding, position)
            is ItemSetMealSkuBinding -> bindItemSetMealSkuBinding(binding, position)
        }
    }

    /**
     * Throws when the index is out of range, and the cast fails if the selected row is not a SKU.
     */
    fun getSkuInfo(): SetMealBean.SetMealSku {
        val size = data.size
        if (choosePosition < 0 || choosePosition >= size) {
            throw Exception("data error")
        }
        return data[choosePosition] as SetMealBean.SetMealSku
    }


    /**
     * Color set handed to the SKU binding; every field defaults to an app color resource, and the
     * orientation is a GradientDrawable.Orientation ordinal.
     */
    class LayoutItemBean(
        var hotStartColor: Int = resColor(com.sfour_k.ai.R.color.color_e799c),
        var hotEndColor: Int = resColor(com.sfour_k.ai.R.color.color_F0D21B),
        var unselectBorderColor: Int = resColor(com.sfour_k.ai.R.color.color_FAF3CD),
        var selectBorderColor: Int = resColor(com.sfour_k.ai.R.color.color_F9D1C2),
        var selectBgColor: Int = resColor(com.sfour_k.ai.R.color.color_FCEEEB),
        var selectEndBgColor: Int = resColor(com.sfour_k.ai.R.color.color_FEFBE8),
        var unselectBgColor: Int = resColor(com.sfour_k.ai.R.color.white),
        var unselectEndBgColor: Int = resColor(com.sfour_k.ai.R.color.white),
        var hotOrientation: Int = GradientDrawable.Orientation.TL_BR.ordinal
    )
}
