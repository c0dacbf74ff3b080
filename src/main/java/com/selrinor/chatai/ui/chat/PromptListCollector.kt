/*
 * Collects the prompt list and hands it to the prompt adapter with an extra first entry labelled
 * by the all_pts string, then refreshes the prompt list's visibility.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.R
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ui.chat.bean.ChatPromptListBean
import kotlinx.coroutines.flow.FlowCollector

internal class PromptListCollector(private val chatFragment: ChatFragment) : FlowCollector<ChatPromptListBean?> {
    override suspend fun emit(value: ChatPromptListBean?) {
        // A null list is ignored, leaving the adapter unchanged.
        value?:return
        // The prepended entry uses 0 and empty strings for its other fields.
        val list = mutableListOf(ChatPromptListBean.ChatPrompt(0,resString(R.string.all_pts),"","",0,"",""))
        list.addAll(value.data)
        chatFragment.promptAdapter.setData(list)
        chatFragment.setPromptRvShowState()
    }
}
