/*
 * Lists chat prompts with an optional icon and a title, and reports each tap as the prompt text
 * and the position captured at bind time.
 */
package com.ellerix.chatart.ui.chat.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemChatPromptBinding
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

@StabilityInferred(parameters = 0)
class PromptAdapter(
        val chatType: Int,
) : BindRvAdapter<ChatPromptListBean.ChatPrompt, ViewDataBinding>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_chat_prompt
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemChatPromptBinding) {
            val bean = getData()[position]
            // An empty icon hides the image and skips Glide, so no load is started; a non-empty
            // one shows the view and loads the icon without a placeholder.
            binding.promptIv.showOrGone(bean.icon.isNotEmpty())
            if (bean.icon.isNotEmpty()) {
                Glide.with(context).load(bean.icon).into(binding.promptIv)
            }
            binding.promptText.text = bean.title
            binding.promptLayout.clickWithTrigger {
                // position is the one passed to this bind and is not re-read at tap time.
                itemClick?.invoke(bean.prompt, position)
            }
        }
    }

    var itemClick: ((String, Int) -> Unit)? = null

}
