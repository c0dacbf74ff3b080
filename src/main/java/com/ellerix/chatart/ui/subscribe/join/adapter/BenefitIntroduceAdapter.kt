/*
 * Puts each string item into the benefit-introduction row layout by setting it as the binding's
 * introduceText. The rows keep no selection or click state of their own.
 */
package com.ellerix.chatart.ui.subscribe.join.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemSubscribeBenefitIntroduceBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter

class BenefitIntroduceAdapter : BindRvAdapter<String, ItemSubscribeBenefitIntroduceBinding>() {

    override fun getLayout(viewType: Int): Int = R.layout.item_subscribe_benefit_introduce

    override fun bindingViewHolder(binding: ItemSubscribeBenefitIntroduceBinding, position: Int) {
        binding.introduceText = getItemData(position)
    }

}
