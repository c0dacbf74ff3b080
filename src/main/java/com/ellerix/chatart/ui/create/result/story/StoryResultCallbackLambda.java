/*
 * Wraps a caller-supplied Function0 so that StoryResultUiKt runs it through one of three entry
 * points chosen by variant. Variant 0 goes to invokeOnPlay, 1 to invokeOnDismiss and any other
 * value to invokeOnConfirm, and each receives the same stored callback.
 */
package com.ellerix.chatart.ui.create.result.story;

import kotlin.jvm.functions.Function0;

public final class StoryResultCallbackLambda implements Function0 {
    // Selects which wrapped call runs.
    public final int variant;
    public final Function0 callback;

    public StoryResultCallbackLambda(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return StoryResultUiKt.invokeOnPlay(callback);
            case 1:
                return StoryResultUiKt.invokeOnDismiss(callback);
            default:
                return StoryResultUiKt.invokeOnConfirm(callback);
        }
    }
}
