/*
 * Lists prompts for a dialog with a title and a description; a tap logs the item's analytics
 * action under "ai_chat" when it is present and non-empty, then passes the prompt and the bound
 * position to itemClick.
 */
package com.ellerix.chatart.ui.chat.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDialogPromptBinding
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

@StabilityInferred(parameters = 0)
class PromptDialogItemAdapter : BindRvAdapter<ChatPromptListBean.ChatPrompt, ViewDataBinding>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_dialog_prompt
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Other binding types are ignored, which leaves that row unbound.
        if (binding is ItemDialogPromptBinding) {
            val itemBean = getItemData(position)
            binding.titleView.text = itemBean.title
            binding.messageView.text = itemBean.desc
            binding.container.clickWithTrigger {
                // The null-safe call and the emptiness check both skip logging; the callback below
                // still runs either way.
                itemBean.pointAction?.run {
                    if (isNotEmpty()) {
                        FirebaseAnalyticsHelper.logEvent("ai_chat", itemBean.pointAction)
                    }
                }
                itemClick?.invoke(itemBean.prompt, position)
            }
        }
    }

    var itemClick: ((String, Int) -> Unit)? = null

}
