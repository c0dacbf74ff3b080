/*
 * Turns an ApiException from a CreateVideoViewModel request into a yes-or-no answer. invoke passes
 * the exception and the stored view model to either the text-to-video or the video-images error
 * handler, chosen by classId, and boxes the boolean result.
 */
package com.ellerix.chatart.ui.video.create;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class CreateVideoErrorHandler implements Function1 {
    public final int classId;
    public final CreateVideoViewModel viewModel;

    public CreateVideoErrorHandler(int i, CreateVideoViewModel createVideoViewModel) {
        this.classId = i;
        this.viewModel = createVideoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean handled;
        switch (this.classId) {
            case 0:
                handled = CreateVideoViewModel$createTextToVideo$1.handleTextToVideoError(this.viewModel, (ApiException) obj);
                break;
            default:
                handled = CreateVideoViewModel$createVideoImages$1.handleVideoImagesError(this.viewModel, (ApiException) obj);
                break;
        }
        // Boxing is required because Function1.invoke must return an Object.
        return Boolean.valueOf(handled);
    }
}
