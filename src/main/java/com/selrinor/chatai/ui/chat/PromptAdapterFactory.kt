/*
 * Supplies a new PromptAdapter on each call, as a no-argument function object.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ui.chat.adapter.PromptAdapter

object PromptAdapterFactory : () -> PromptAdapter {
    override fun invoke(): PromptAdapter {
        return PromptAdapter()
    }
}
