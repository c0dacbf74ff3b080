/*
 * Binds a MutableState to one of three StoryResultUiKt dialog-state helpers so it can be passed as
 * a no-argument callback. Variant 0 calls hideSubscribeDialog, 1 calls showSubscribeDialog and any
 * other value calls resetDialogState, all on the same stored state.
 */
package com.ellerix.chatart.ui.create.result.story;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StoryResultStateLambda implements Function0 {
    // Selects which wrapped call runs.
    public final int variant;
    public final MutableState state;

    public StoryResultStateLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return StoryResultUiKt.hideSubscribeDialog(state);
            case 1:
                return StoryResultUiKt.showSubscribeDialog(state);
            default:
                return StoryResultUiKt.resetDialogState(state);
        }
    }
}
