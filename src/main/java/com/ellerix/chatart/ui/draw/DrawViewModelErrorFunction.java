/*
 * Lets DrawViewModel pass a static error handler as a Kotlin Function1. Kind 0 handles prompt
 * optimization failures and any other kind handles draw creation failures, each receiving the
 * ApiException.
 */
package com.ellerix.chatart.ui.draw;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class DrawViewModelErrorFunction implements Function1 {
    public final DrawViewModel model;
    public final int kind;

    public DrawViewModelErrorFunction(DrawViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return DrawViewModel.handlePromptOptimizationError(model, (ApiException) p0);
            default:
                return DrawViewModel.handleCreateDrawError(model, (ApiException) p0);
        }
    }
}
