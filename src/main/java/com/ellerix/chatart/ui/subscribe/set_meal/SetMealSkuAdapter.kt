/*
 * Renders a subscription plan page from a mixed list of SetMealBean rows. Each row's itemType
 * picks a layout in getLayout, and bindingViewHolder then dispatches on the binding's concrete
 * class to one bind method per row kind. SKU rows compare their skuId with the adapter-level
 * chooseSku to decide which one is selected; a tap reports the position through itemClick, stores
 * the new skuId and rebinds all rows. isFestival and isShowPrice are read at bind time, so they
 * need to be set before the rows are bound or followed by a refresh. setChooseSkuId presets the
 * selection, and getSkuInfo looks it up again in the data.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemSetMealDivideBinding
import com.ellerix.chatart.databinding.ItemSetMealFreeTrialBinding
import com.ellerix.chatart.databinding.ItemSetMealPermissionListBinding
import com.ellerix.chatart.databinding.ItemSetMealSkuBinding
import com.ellerix.chatart.databinding.ItemSetMealTextBinding
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resDrawable
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal

class SetMealSkuAdapter : BindRvAdapter<SetMealBean, ViewDataBinding>() {

    /**
     * Holds the skuId of the selected SKU row. A change only shows once the rows are rebound,
     * because each SKU bind compares against it.
     */
    private var chooseSku = ""

    /**
     * When true, SKU and text rows get festival colours, gradients, the star tag image and the
     * replaced tag text.
     */
    var isFestival = false
    /**
     * When false, the adapter leaves the unit, price, tag and subtitle text views as the layout
     * and its data binding set them.
     */
    var isShowPrice = false

    /**
     * Toggled only by the free-trial radio row and never exposed, so it lives only as long as this
     * adapter instance.
     */
    private var isFreeTrial = false

    /**
     * Receives the adapter position of the tapped SKU row; it is invoked before chooseSku changes,
     * so getSkuInfo inside the callback still returns the previous selection.
     */
    var itemClick: ((Int) -> Unit)? = null

    /**
     * Binds the bean's icon, tints it in festival mode, and replaces the support icon only in the
     * mainland region.
     */
    private fun bindItemSetMealTextBinding(itemSetMealTextBinding: ItemSetMealTextBinding, position: Int) {
        val setMealPowerText = getData()[position] as SetMealBean.SetMealPowerText
        itemSetMealTextBinding.powerText = setMealPowerText
        val imageView = itemSetMealTextBinding.extraIconView
        val isFirstOrderEnable = FirstOrderListBean.bean?.firstOrderInfo?.enable ?: 0
        imageView.setImageResource(setMealPowerText.iconId)
        if (isFestival) {
            imageView.imageTintList = ColorStateList.valueOf(resColor(R.color.d57DA9))
        }
        if (AreaGlobal.isCnMainland) {
            itemSetMealTextBinding.supportIconView.setImageDrawable(
                resDrawable(R.mipmap.ic_support_ziyake)
            )
        }
    }

   private fun bindItemSetMealSkuBinding(itemSetMealSkuBinding: ItemSetMealSkuBinding, position: Int) {
        val setMealSku = getData()[position] as SetMealBean.SetMealSku
        // isSelect is recomputed from chooseSku on every bind, overwriting any stored value. For
        // example, with chooseSku "a", the row with skuId "a" gets 1 and every other SKU gets 0.
        setMealSku.isSelect = if (setMealSku.skuId == chooseSku) 1 else 0
        val firstOrderInfo = FirstOrderListBean.bean?.firstOrderInfo
        if (setMealSku.tag.isNotEmpty()) {
            // A tagged card is pulled up by 12dp so the tag overlaps its top; at density 3.0 that
            // is -36 px. The else branch resets the margin to 0 because recycled holders may still
            // carry the negative margin.
            val params = itemSetMealSkuBinding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (-12 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt()
            itemSetMealSkuBinding.cardLayout.layoutParams = params
        } else {
            val params = itemSetMealSkuBinding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (0 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt()
            itemSetMealSkuBinding.cardLayout.layoutParams = params
        }

        // Starts from the default colours each bind; only festival mode overrides them.
        val itemLayoutBean = LayoutItemBean()
        if (isFestival) {
            // For licenseId "3", the selected and unselected backgrounds get the same gradient, so
            // selection shows only through the border.
            if (setMealSku.licenseId == "3") {
                itemLayoutBean.selectBgColor = resColor(R.color.d_halloween_bg_packages_item_selected_start)
                itemLayoutBean.selectEndBgColor = resColor(R.color.d_halloween_bg_packages_item_selected_end)
                itemLayoutBean.unselectBgColor = resColor(R.color.d_halloween_bg_packages_item_selected_start)
                itemLayoutBean.unselectEndBgColor = resColor(R.color.d_halloween_bg_packages_item_selected_end)

            } else {
                itemLayoutBean.selectBgColor = resColor(R.color.new_white_cover_0)
                itemLayoutBean.unselectBgColor = resColor(R.color.new_white_cover_0)
            }

            itemLayoutBean.orientation = 0
            itemLayoutBean.selectBorderColor = resColor(R.color.d_christmas_border_package_item_selected)

            // The gradient is applied or cleared explicitly in both branches, because a recycled
            // view may come from a SKU with a different licenseId.
            if (setMealSku.licenseId == "3") {
                itemSetMealSkuBinding.unitTextView.applyVerticalGradient()
                itemSetMealSkuBinding.oldPriceView.applyVerticalGradient()
                itemSetMealSkuBinding.subtitleView.applyVerticalGradient()
                itemSetMealSkuBinding.priceTextView.applyVerticalGradient()
                itemSetMealSkuBinding.tagTextView.applyVerticalGradient()
            } else {
                itemSetMealSkuBinding.unitTextView.clearGradient()
                itemSetMealSkuBinding.oldPriceView.clearGradient()
                itemSetMealSkuBinding.subtitleView.clearGradient()
                itemSetMealSkuBinding.priceTextView.clearGradient()
                itemSetMealSkuBinding.tagTextView.clearGradient()
            }

            Glide.with(context).load(R.mipmap.ic_christmas_star).into(itemSetMealSkuBinding.tagIv)
            itemSetMealSkuBinding.discountTextView.setTextColor(resColor(R.color.white_FFFFFF))
            // This writes the "best value" string back into the bean, so the replaced tag stays in
            // the data after this bind.
            if (setMealSku.tag.isNotEmpty()) {
                setMealSku.tag = resString(R.string.c_best_value)
            }
        }
        // Colour precedence: the defaults come first, then the isCheck overrides, then the
        // first-order config; the last write wins.
        val itemTagBean = ItemTagBean()
        if (setMealSku.isCheck == 1) {
            itemTagBean.skuTagBgStartColor = resColor(R.color.dajianle_function_bg)
            itemTagBean.skuTagBgEndColor = resColor(R.color.present_u_p_function_bg)
            itemTagBean.skuTagTextColor = resColor(R.color.c_yearly_month_unit)
        }
       // Each server colour is applied only when its string is non-empty; Color.parseColor throws
       // IllegalArgumentException on a string it cannot parse.
       if (firstOrderInfo != null && firstOrderInfo.enable == 1) {
            if (!firstOrderInfo.button.festivalIcon.isNullOrEmpty()) {
                Glide.with(context).load(firstOrderInfo.button.festivalIcon)
                    .placeholder(R.drawable.ic_sku_tag_placeholder).into(itemSetMealSkuBinding.tagIv)
            }
            if (firstOrderInfo.button.skuTagTextColor.isNotEmpty()) itemTagBean.skuTagTextColor =
                Color.parseColor(firstOrderInfo.button.skuTagTextColor)
            if (firstOrderInfo.button.skuTagBgStartColor.isNotEmpty()) itemTagBean.skuTagBgStartColor =
                Color.parseColor(firstOrderInfo.button.skuTagBgStartColor)
            if (firstOrderInfo.button.skuTagBgEndColor.isNotEmpty()) itemTagBean.skuTagBgEndColor =
                Color.parseColor(firstOrderInfo.button.skuTagBgEndColor)
        }
        itemSetMealSkuBinding.layoutItem = itemLayoutBean

        itemSetMealSkuBinding.tagIv.showOrGone(setMealSku.isCheck == 1)
        itemSetMealSkuBinding.tagLayout.showOrGone(setMealSku.tag.isNotEmpty())
        itemSetMealSkuBinding.discountTextView.setTextColor(itemTagBean.skuTagTextColor)
        itemSetMealSkuBinding.itemTag = itemTagBean
        // The average-price block is shown only for licenseId "3".
        itemSetMealSkuBinding.averageLayout.showOrGone(setMealSku.licenseId == "3")

        itemSetMealSkuBinding.virtuallyPrice.showOrGone(setMealSku.isCheck == 1)

        // Samsung and elleRix sources always show "$"; other sources use the symbol carried by the
        // SKU.
        var unit: String
        if (Constant.isSamsungSource() || Constant.isEllerixSource()) {
            unit = "$"
        } else {
            unit = setMealSku.unitSymbols
        }

        // Within this branch, the unit symbol chosen above prefixes the struck-through and current
        // prices.
        if (isShowPrice) {
            itemSetMealSkuBinding.unitTextView.text = unit
            with(itemSetMealSkuBinding.oldPriceView) {
                // Formatting uses the default locale, so the decimal separator follows the device
                // locale.
                text = String.format("%.2f", setMealSku.price)
            }
            with(itemSetMealSkuBinding.virtuallyPrice) {
                // The struck-through figure is price / 0.7, shown as the original price. For
                // example, 6.99 / 0.7 ≈ 9.9857, which displays as 9.99.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                if (Constant.isSamsungSource()||Constant.isEllerixSource()) text = unit + String.format(
                    "%.2f",
                    (setMealSku.price / 0.7f)
                )
                else text = unit + String.format("%.2f", (setMealSku.price/0.7f))
            }
            itemSetMealSkuBinding.priceTextView.text = unit + "0.01"

            itemSetMealSkuBinding.tagTextView.text = setMealSku.unitWeek
            itemSetMealSkuBinding.subtitleView.text = setMealSku.unit
        }
        itemSetMealSkuBinding.sku = setMealSku
        // The position is captured at bind time. After the callback, chooseSku is updated and
        // notifyDataSetChanged rebinds all rows, so the isSelect values and highlights move to the
        // tapped SKU.
        itemSetMealSkuBinding.contentLayout.clickWithTrigger {
            //点击某一项
            itemClick?.invoke(position)
            chooseSku = setMealSku.skuId
            notifyDataSetChanged()
        }
    }

    /**
     * The radio mirrors isFreeTrial; a tap flips the flag and rebinds everything so the radio is
     * redrawn from it.
     */
    private fun itemSetMealFreeTrialBinding(itemSetMealFreeTrialBinding: ItemSetMealFreeTrialBinding, position: Int) {
        itemSetMealFreeTrialBinding.trialRadio.isChecked = isFreeTrial
        itemSetMealFreeTrialBinding.trialRadio.clickWithTrigger {
            isFreeTrial = !isFreeTrial
            notifyDataSetChanged()
        }

    }

    /**
     * The divider height comes from the bean in pixels. The cast requires divideLayout to be the
     * item's root view, attached directly to the RecyclerView.
     */
    private fun itemSetMealDivideBinding(itemSetMealDivideBinding: ItemSetMealDivideBinding, position: Int) {
        val divide = getItemData(position) as SetMealBean.SetMealDivide
        val params =
            itemSetMealDivideBinding.divideLayout.layoutParams as RecyclerView.LayoutParams
        params.height = divide.height
        itemSetMealDivideBinding.divideLayout.layoutParams = params
    }

    private fun itemSetMealPermissionListBinding(itemPermissionListBinding: ItemSetMealPermissionListBinding, position: Int) {
        val permissionData = getItemData(position) as SetMealBean.SetMealPermissionList
        // A new nested adapter and layout manager are created on every bind, so the inner list
        // keeps no state between binds.
        val adapter = PermissionAdapter()
        itemPermissionListBinding.permissionList.adapter = adapter
        itemPermissionListBinding.permissionList.layoutManager = LinearLayoutManager(context)

        // 内容
        val dataList = arrayListOf<SetMealBean.PermissionInfo>() // 头部
        // A blank PermissionInfo is inserted first to act as the header row. With a null
        // permissionList, only this header is shown.
        dataList.add(SetMealBean.PermissionInfo())
        permissionData.permissionList?.let {
            dataList.addAll(it)
        }

        adapter.setData(dataList)
    }

    /**
     * Bindings that match no branch, such as the empty layout, are left unbound.
     */
    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is ItemSetMealTextBinding -> {
                bindItemSetMealTextBinding(binding, position)
            }

            is ItemSetMealSkuBinding -> {
                bindItemSetMealSkuBinding(binding, position)
            }

            is ItemSetMealFreeTrialBinding -> {
                itemSetMealFreeTrialBinding(binding, position)
            }

            is ItemSetMealDivideBinding -> {
                itemSetMealDivideBinding(binding, position)
            }

            is ItemSetMealPermissionListBinding -> {
                itemSetMealPermissionListBinding(binding, position)
            }
        }
    }

    /**
     * The bean's itemType is passed straight through, so it must match the values handled in
     * getLayout.
     */
    override fun getItemViewType(position: Int): Int {
        return getData()[position].itemType
    }

    /**
     * Any viewType other than 0, 1, 2, 4 or 5 falls back to the empty layout.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_set_meal_text
            1 -> R.layout.item_set_meal_sku
            2 -> R.layout.item_set_meal_divide
            4 -> R.layout.item_set_meal_free_trial
            5 -> R.layout.item_set_meal_permission_list
            else -> R.layout.layout_empty
        }
    }

    /**
     * The default colours are resolved through resColor whenever an instance is created, and a
     * fresh instance is created on each SKU bind.
     */
    data class ItemTagBean(
        var skuTagTextColor: Int = resColor(R.color.c_at_end),
        var skuTagBgStartColor: Int = resColor(R.color.p_u_p_function_bg),
        var skuTagBgEndColor: Int = resColor(R.color.i_a_p_function_bg)
    )

    /**
     * Handed to the SKU layout's binding as layoutItem; the orientation values are passed through
     * as stored, without conversion here.
     */
    class LayoutItemBean(
        var hotStartColor: Int = resColor(R.color.sku_hot_start),
        var hotEndColor: Int = resColor(R.color.id_packages_item_selected_end),
        var unselectBorderColor: Int = resColor(R.color.transparent),
        var selectBorderColor: Int = resColor(R.color.sku_select_border),
        var selectBgColor: Int = resColor(R.color.new_white_cover_0_1),
        var selectEndBgColor: Int = resColor(R.color.new_white_cover_0_1),
        var orientation: Int = 6,
        var unselectBgColor: Int = resColor(R.color.new_white_cover_0),
        var unselectEndBgColor: Int = resColor(R.color.new_white_cover_0),
        var hotOrientation: Int = 7
    )

    /**
     * Does not refresh the list; rows reflect the new selection on their next bind.
     */
    fun setChooseSkuId(sku: String) {
        chooseSku = sku
    }

    /**
     * Returns the first itemType-1 row whose skuId equals chooseSku and throws Exception("data
     * error") when none matches. The cast assumes every itemType-1 row is a SetMealSku.
     */
    fun getSkuInfo(): SetMealBean.SetMealSku {
        val obj = getData().find {
            it.itemType == 1 && (it as SetMealBean.SetMealSku).skuId == chooseSku
        } ?: throw Exception("data error")

        return obj as SetMealBean.SetMealSku
    }
}
