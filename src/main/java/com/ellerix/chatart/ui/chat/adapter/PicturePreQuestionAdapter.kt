/*
 * Lists picture prompt suggestions by title; a tap logs the item's analytics action, if it has
 * one, and then hands the prompt text and the whole item to itemClick.
 */
package com.ellerix.chatart.ui.chat.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemChatPicPreQuestionBinding
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

@StabilityInferred(parameters = 0)
class PicturePreQuestionAdapter : BindRvAdapter<ChatPromptListBean.ChatPrompt, ViewDataBinding>() {

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // A binding of any other type is left untouched.
        if (binding is ItemChatPicPreQuestionBinding) {
            val bean = getData()[position]
            binding.textView.text = bean.title
            binding.containerLayout.clickWithTrigger {
                // An empty pointAction skips the analytics event, but the callback still runs.
                if (bean.pointAction.isNotEmpty()) {
                    FirebaseAnalyticsHelper.logEvent("solving_home_page", bean.pointAction)
                }
                // Called after the event is logged, with the prompt first and the item second.
                itemClick?.invoke(bean.prompt, bean)
            }
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_chat_pic_pre_question
    }

    var itemClick: ((String, ChatPromptListBean.ChatPrompt) -> Unit)? = null
}
