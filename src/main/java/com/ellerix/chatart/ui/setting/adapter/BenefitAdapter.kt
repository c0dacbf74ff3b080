/*
 * Renders benefit rows in two layouts chosen by each item's type: GPT_TYPE items use the benefit
 * layout, and every other type uses the diamond layout. getItemViewType passes the type to
 * getLayout, and bindingViewHolder picks the fill method from the binding's generated class. In
 * both layouts a userTime of "-1" shows the unlimited string instead of the raw value.
 */
package com.ellerix.chatart.ui.setting.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDialogBenefitBinding
import com.ellerix.chatart.databinding.ItemDialogBenefitDiamondBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.resString

class BenefitAdapter : BindRvAdapter<BenefitAdapter.BenefitBean, ViewDataBinding>() {
    override fun getLayout(viewType: Int): Int {
        // Any type other than GPT_TYPE, including values outside 0 and 1, falls through to the
        // diamond layout.
        if (viewType == BenefitBean.GPT_TYPE) {
            return R.layout.item_dialog_benefit
        }
        return R.layout.item_dialog_benefit_diamond
    }

    override fun getItemViewType(position: Int): Int {
        return getItemData(position).type
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Bindings of any other class are left unfilled.
        if (binding is ItemDialogBenefitBinding) {
            bindingBenefitView(binding, position)
        } else if (binding is ItemDialogBenefitDiamondBinding) {
            bindingBenefitDiamondView(binding, position)
        }
    }

    private fun bindingBenefitDiamondView(
        binding: ItemDialogBenefitDiamondBinding,
        position: Int
    ) {
        val benefit = getItemData(position)

        binding.valueView.text = benefit.name
        // For example, userTime "5" shows "5", while "-1" shows the unlimited text.
        binding.titleView.text =
            if (benefit.userTime != "-1") benefit.userTime else R.string.benefit_unlimited.resString()
    }

    private fun bindingBenefitView(binding: ItemDialogBenefitBinding, position: Int) {
        val benefit = getItemData(position)
        val subTV = binding.subtitleView
        val descView = binding.descView
        val user_time_view = binding.titleView

        subTV.text = benefit.name
        binding.valueView.text = benefit.models

        // Both branches set visibility, so a reused row does not keep the description state of an
        // earlier item.
        if (benefit.userTime == "-1") {
            user_time_view.text = R.string.benefit_unlimited.resString()
            descView.visibility = View.GONE
        } else {
            user_time_view.text = benefit.userTime
            descView.visibility = View.VISIBLE
        }


    }


    /**
     * userTime is kept as a string, and "-1" marks unlimited.
     */
    data class BenefitBean(
        val name: String,
        val models: String,
        val userTime: String,
        val type: Int// 0表示chatgpt, 1表示diamond
    ) {
        companion object {
            const val GPT_TYPE = 0
            const val DIAMONDD_TYPE = 1
        }
    }
}
