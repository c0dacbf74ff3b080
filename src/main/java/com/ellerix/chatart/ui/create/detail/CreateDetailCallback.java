/*
 * Packs four one-argument callbacks into one Function1, and the kind fixed at construction chooses
 * the target: an image click on the activity, or a request error, chat state or load error on the
 * view model. Each branch casts the argument to the type its target takes and returns the target's
 * result unchanged.
 */
package com.ellerix.chatart.ui.create.detail;

import android.widget.ImageView;

import com.ellerix.chatart.entity.old.ChatState;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class CreateDetailCallback implements Function1 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 are named cases, and any other value falls to the
     * load-error branch.
     */
    public final int kind;
    public final CreateDetailViewModel viewModel;

    public CreateDetailCallback(CreateDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ImageView imageView = (ImageView) obj;
                Object obj2 = CreateDetailActivity.onViewModelImageClick(viewModel, imageView);
                return obj2;
            case 1:
                ApiException e = (ApiException) obj;
                Object obj3 = CreateDetailViewModel.onRequestError(viewModel, e);
                return obj3;
            case 2:
                ChatState it = (ChatState) obj;
                Object obj4 = CreateDetailViewModel.onChatState(viewModel, it);
                return obj4;
            default:
                ApiException err = (ApiException) obj;
                Object obj5 = CreateDetailViewModel.onLoadError(viewModel, err);
                return obj5;
        }
    }
}
