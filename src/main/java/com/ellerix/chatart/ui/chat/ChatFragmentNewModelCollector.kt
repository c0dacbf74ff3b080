/*
 * Reacts to new-model emissions by refreshing the fragment's new-model view, using the shared
 * GptModelListInfoBean list rather than the emitted models.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.chat.bean.NewModel
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentNewModelCollector(private val fragment: ChatFragment) : FlowCollector<NewModel> {
    override suspend fun emit(value: NewModel) {
        if (value.models.isEmpty()) {
            return
        }
        logd("newModelStateFlowCollect ${value.models}")
        // A null list is passed on as empty.
        fragment.newModelViewShowState(GptModelListInfoBean.datas ?: listOf())
    }
}
