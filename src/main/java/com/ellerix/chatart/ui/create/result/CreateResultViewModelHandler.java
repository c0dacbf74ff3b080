/*
 * Wraps three CreateResultViewModel callbacks as one-argument Kotlin functions. Kind 0 passes a
 * ChatState to handleSendMsgState, and 1 passes an ApiException to handleBoxListError. Any other
 * value passes an ApiException to handleSendBoxChatError, each call using the stored view model.
 */
package com.ellerix.chatart.ui.create.result;

import com.ellerix.chatart.entity.old.ChatState;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class CreateResultViewModelHandler implements Function1 {
    public final int kind;
    public final CreateResultViewModel viewModel;

    public CreateResultViewModelHandler(CreateResultViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CreateResultViewModel.handleSendMsgState(viewModel, (ChatState) obj);
            case 1:
                return CreateResultViewModel.handleBoxListError(viewModel, (ApiException) obj);
            default:
                return CreateResultViewModel.handleSendBoxChatError(viewModel, (ApiException) obj);
        }
    }
}
