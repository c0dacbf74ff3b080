package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects model selections from a flow. For each UseModelBean it reinitializes the chat input's
 * vision view from recognise, then refreshes the web text visibility and color state.
 */
class CurrentGptNameCollector(private val fragment: ChatFragment) :
    FlowCollector<UseModelBean> {
    override suspend fun emit(value: UseModelBean) {
        logd("useModelBean $value", fragment.TAG)
        fragment.chatInputView.initVisionView(value.recognise)
        fragment.chatInputView.chatWebTvShowState()
        fragment.chatInputView.chatWebColorState()
    }

}
