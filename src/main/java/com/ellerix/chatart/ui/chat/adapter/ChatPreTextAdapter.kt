/*
 * Shows a list of strings as tappable text rows in a single layout and reports each tap through
 * itemClick with the text and its position.
 */
package com.ellerix.chatart.ui.chat.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemChatPreTextLayoutBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class ChatPreTextAdapter : BindRvAdapter<String, ItemChatPreTextLayoutBinding>() {
    var itemClick: ((String, Int) -> Unit)? = null
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_chat_pre_text_layout
    }

    override fun bindingViewHolder(
        binding: ItemChatPreTextLayoutBinding,
        position: Int
    ) {
        val item = getItemData(position)
        binding.textShape.text = item

        // The handler captures the text and position of this bind. When itemClick is null, taps do
        // nothing.
        binding.textShape.clickWithTrigger {
            itemClick?.invoke(item, position)
        }
    }
}
