/*
 * Shows a list of benefit rows in two layouts picked by each item's type. getItemViewType returns
 * the type, getLayout maps 0 to the plain benefit layout and any other value to the diamond
 * layout, and bindingViewHolder checks the binding's class to pick the matching fill method.
 */
package com.selrinor.chatai.ui.setting.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDialogBenefitBinding
import com.selrinor.chatai.databinding.ItemDialogBenefitDiamondBinding
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

//权益列表
class BenefitAdapter: BindRvAdapter<BenefitAdapter.BenefitBean, ViewDataBinding>() {


    data class BenefitBean(
        val name: String,
        val models: String,
        val userTime: String,
        val type: Int //0 表示GPT次数  1表示拂钻
    ) {
        companion object {
            const val GPT_TYPE = 0
            const val DIAMONDD_TYPE = 1
        }
    }

    /**
     * Any type other than 0, not just 1, inflates the diamond layout.
     */
    override fun getLayout(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_dialog_benefit
        } else {
            R.layout.item_dialog_benefit_diamond
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItemData(position).type
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemDialogBenefitBinding) {
            bindingBenefitView(binding, position)
        } else if (binding is ItemDialogBenefitDiamondBinding) {
            bindingBenefitDiamondView(binding, position)
        }
    }

    private fun bindingBenefitView(binding: ItemDialogBenefitBinding, position: Int) {
        val item = getItemData(position)
        binding.subtitleView.text = item.name
        binding.priceView.text = item.models
        // The string "-1" means no time limit, so the title shows the unlimited-time text and the
        // description is hidden. Any other value, such as "30", is shown as is, and the
        // description is made visible again because rows are reused.
        if (item.userTime == "-1") {
            binding.descView.visibility = View.GONE
            binding.titleView.text = resString(R.string.unlimited_time)
        } else {
            binding.descView.visibility = View.VISIBLE
            binding.titleView.text = item.userTime
        }
    }

    private fun bindingBenefitDiamondView(binding: ItemDialogBenefitDiamondBinding, position: Int) {
        val item = getItemData(position)
        // The diamond row puts the name in the price view and has no unlimited-time case.
        binding.priceView.text = item.name
        binding.titleView.text = item.userTime
    }


}
