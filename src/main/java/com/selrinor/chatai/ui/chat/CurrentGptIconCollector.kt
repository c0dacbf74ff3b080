/*
 * Collects the current GPT icon URL and shows it in the chat fragment's header icon view.
 */
package com.selrinor.chatai.ui.chat

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGptIconCollector(private val chatFragment: ChatFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty value skips Glide and sets the bundled default mipmap; otherwise that mipmap is
        // the placeholder while the URL loads.
        if (value.isNotEmpty()) {
            Glide.with(chatFragment.requireContext()).load(value).placeholder(R.mipmap.gpt)
                .into(chatFragment.mBinding.gptIcon)
        } else {
            chatFragment.mBinding.gptIcon.setImageResource(R.mipmap.gpt)
        }
    }
}
