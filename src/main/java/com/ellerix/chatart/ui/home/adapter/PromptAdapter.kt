/*
 * Binds each PromptBean into a home prompt row that shows the bean's text. A tap on the row first
 * logs a "suggestion" analytics event tagged with this adapter's pointAction. It then starts
 * ChatActivity with the bean's prompt and a flag that asks for the soft keyboard.
 */
package com.ellerix.chatart.ui.home.adapter

import android.content.Intent
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemHomePromptBinding
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.home.PromptBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

/**
 * pointAction is the second argument of the analytics event, so each adapter instance reports its
 * own value for the same tap.
 */
class PromptAdapter(val pointAction: String) :
    BindRvAdapter<PromptBean, ItemHomePromptBinding>() {

    var itemClick: ((position: Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int = R.layout.item_home_prompt

    override fun bindingViewHolder(binding: ItemHomePromptBinding, position: Int) {
        val itemData = getItemData(position)
        binding.promptText.text = itemData.text
        // Opens the chat screen with the prompt pre-filled and the keyboard shown
        binding.rootLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("suggestion", pointAction)
            val intent = Intent(context, ChatActivity::class.java)
            // The row shows text but sends prompt, so what the user reads and what the chat
            // receives can differ.
            intent.putExtra("CHAT_SEND_QUESTION", itemData.prompt)
            intent.putExtra("CHAT_SHOW_SOFT_INPUT", true)
            context.startActivity(intent)
        }
    }
}
