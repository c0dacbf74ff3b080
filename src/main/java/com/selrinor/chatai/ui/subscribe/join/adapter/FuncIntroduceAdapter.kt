/*
 * Binds a list of plain strings into the subscribe function item layout, one row per string; it
 * matches BenefitIntroduceAdapter except for the layout.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemSubscribeFuncIntroduceBinding
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class FuncIntroduceAdapter() : BindRvAdapter<String, ItemSubscribeFuncIntroduceBinding>() {
    override fun getLayout(viewType: Int): Int = R.layout.item_subscribe_func_introduce

    override fun bindingViewHolder(binding: ItemSubscribeFuncIntroduceBinding, position: Int) {
        binding.text = getItemData(position)
    }
}
