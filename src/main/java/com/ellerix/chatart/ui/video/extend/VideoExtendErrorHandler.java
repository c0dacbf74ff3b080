/*
 * Adapts two API error handlers of the extend view model to a Kotlin one-argument function, boxing
 * their boolean results; the id selects the handler.
 */
package com.ellerix.chatart.ui.video.extend;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class VideoExtendErrorHandler implements Function1 {
    public final int lambdaId;
    public final VideoExtendViewModel viewModel;

    public VideoExtendErrorHandler(VideoExtendViewModel videoExtendViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = videoExtendViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Id 0 goes to handleVideoExtendFailure on VideoExtendViewModel$videoExtend$1; every other
        // id uses handleDisplayAssetsTplError.
        switch (this.lambdaId) {
            case 0:
                return Boolean.valueOf(VideoExtendViewModel$videoExtend$1.handleVideoExtendFailure(this.viewModel, (ApiException) value));
            default:
                return Boolean.valueOf(VideoExtendViewModel.handleDisplayAssetsTplError(this.viewModel, (ApiException) value));
        }
    }
}
