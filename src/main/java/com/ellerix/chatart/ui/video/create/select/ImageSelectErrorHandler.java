/*
 * Turns two API error handlers of the view model into one Kotlin one-argument function whose id
 * chooses the handler, boxing the handler's boolean result for the generic return type.
 */
package com.ellerix.chatart.ui.video.create.select;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class ImageSelectErrorHandler implements Function1 {
    public final int lambdaId;
    public final ImageSelectViewModel viewModel;

    public ImageSelectErrorHandler(int lambdaId, ImageSelectViewModel imageSelectViewModel) {
        this.lambdaId = lambdaId;
        this.viewModel = imageSelectViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Id 0 calls onChatImagesError and any other id calls onDrawListError; both cast the
        // argument to ApiException.
        switch (this.lambdaId) {
            case 0:
                return Boolean.valueOf(ImageSelectViewModel.onChatImagesError(this.viewModel, (ApiException) value));
            default:
                return Boolean.valueOf(ImageSelectViewModel.onDrawListError(this.viewModel, (ApiException) value));
        }
    }
}
