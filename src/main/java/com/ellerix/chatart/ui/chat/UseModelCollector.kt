/*
 * Collects the model flow and mirrors each emitted model's icon, name and word limit into the view
 * model's current-model state.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class UseModelCollector(private val viewModel: ChatViewModel) : FlowCollector<UseModelBean> {
    override suspend fun emit(value: UseModelBean) {
        logd("getUseModelFlow $value", viewModel.TAG)
        viewModel._currentGptIcon.value = value.icon
        viewModel._currentGptName.value = value.name

        viewModel._currentGptWordLimit.value = value.wordLimit
    }

}
