/*
 * Shows a list of strings in the function-introduction row layout. Each item goes straight to the
 * binding's introduceText, with no other per-row logic.
 */
package com.ellerix.chatart.ui.subscribe.join.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemSubscribeFuncIntroduceBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter

class FuncIntroduceAdapter : BindRvAdapter<String, ItemSubscribeFuncIntroduceBinding>() {

    override fun getLayout(viewType: Int): Int = R.layout.item_subscribe_func_introduce

    override fun bindingViewHolder(binding: ItemSubscribeFuncIntroduceBinding, position: Int) {
        binding.introduceText = getItemData(position)
    }
}
