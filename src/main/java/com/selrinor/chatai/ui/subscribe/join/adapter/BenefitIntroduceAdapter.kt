/*
 * Binds a list of plain strings into the subscribe benefit item layout, one row per string, by
 * passing each string to the generated binding's text variable.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemSubscribeBenefitIntroduceBinding
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class BenefitIntroduceAdapter() : BindRvAdapter<String, ItemSubscribeBenefitIntroduceBinding>() {
    override fun getLayout(viewType: Int): Int = R.layout.item_subscribe_benefit_introduce

    override fun bindingViewHolder(binding: ItemSubscribeBenefitIntroduceBinding, position: Int) {
        binding.text = getItemData(position)
    }
}
