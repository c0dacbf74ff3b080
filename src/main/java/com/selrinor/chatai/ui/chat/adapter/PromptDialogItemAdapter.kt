/*
 * Fills item_dialog_prompt rows with each prompt's title and description. A tap on the row
 * container passes the prompt text and its position to itemClick. The callback is optional, so a
 * tap does nothing while it is unset.
 */
package com.selrinor.chatai.ui.chat.adapter

import androidx.databinding.ViewDataBinding
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDialogPromptBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.chat.bean.ChatPromptListBean
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class PromptDialogItemAdapter : BindRvAdapter<ChatPromptListBean.ChatPrompt, ViewDataBinding>() {

    var itemClick: ((String, Int) -> (Unit))? = null

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Bindings of any other type are skipped without error.
        if (binding is ItemDialogPromptBinding) {
            val item = getItemData(position)
            binding.titleView.text = item.title
            binding.contentView.text = item.desc
            binding.containerLayout.clickWithTrigger {
                itemClick?.invoke(item.prompt, position)
            }
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_dialog_prompt
    }

    data class PromptBean(val content: String, val describe: String)
}
