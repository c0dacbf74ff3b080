/*
 * Binds chat prompt entries to item_chat_prompt rows. Each row shows the entry's title, and a tap
 * on it passes the entry's prompt text and row position to itemClick. Only the first row shows the
 * icon.
 */
package com.selrinor.chatai.ui.chat.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemChatPromptBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.chat.bean.ChatPromptListBean
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class PromptAdapter: BindRvAdapter<ChatPromptListBean.ChatPrompt, ViewDataBinding>() {
    var itemClick: ((String, Int) -> (Unit))? = null

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Rows bound with any other binding type are left unchanged.
        if(binding !is ItemChatPromptBinding){
            return
        }
        binding.iconView.visibility = if (position == 0) View.VISIBLE else View.GONE

        val item = data[position]
        binding.textView.text = item.title
        binding.textView.clickWithTrigger {
            itemClick?.invoke(item.prompt, position)
        }
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_chat_prompt
}
