/*
 * Binds each SearchInfoBean into an item_call_hot_assist row and marks the row whose id equals
 * selectId as selected; taps are passed up as the row's adapter position.
 */
package com.ellerix.chatart.ui.call_phone.dialog

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCallHotAssistBinding
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class AssistAdapter(val selectId: Int) :
    BindRvAdapter<SearchInfoBean, ItemCallHotAssistBinding>() {

    /**
     * Receives the tapped position; while it is null, taps do nothing.
     */
    var itemClick: ((Int) -> Unit)? = null
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_call_hot_assist
    }

    override fun bindingViewHolder(binding: ItemCallHotAssistBinding, position: Int) {
        val mItem = getItemData(position)
        binding.run {
            subtitleText.text = mItem.name
            titleText.text = mItem.desc
            // selectId is fixed at construction, so changing the highlight needs a new adapter.
            selected = selectId == mItem.id
            container.clickWithTrigger {
                itemClick?.invoke(position)
            }
        }
    }

}
