/*
 * Takes a show flag paired with a GPT model list, always refreshes the fragment's new-model view
 * state, then opens the model dialog only when the flag is true and the list is non-empty.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentGptModelListCollector(
    private val fragment: ChatFragment
) : FlowCollector<Pair<Boolean, List<GptModelListBean>>> {
    override suspend fun emit(value: Pair<Boolean, List<GptModelListBean>>) {
        val showModelList = value.first
        val list = value.second
        fragment.newModelViewShowState(list)
        // An empty list still updates the view state but never opens the dialog.
        if (list.isEmpty()) return
        if (showModelList){
            fragment.showModelDialog(list)
        }
    }
}
