/*
 * Routes a single-argument event to a handler chosen by variant. Variants 0 and 1 send a ChatState
 * or an ApiException to StoryResultViewModel, and any other value sends a UiState to
 * StoryResultActivity.
 */
package com.ellerix.chatart.ui.create.result.story;

import com.ellerix.chatart.entity.old.ChatState;
import com.ellerix.core.entity.UiState;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class StoryResultEventHandler implements Function1 {
    // Selects which wrapped call runs.
    public final int variant;
    public final Object owner;

    public StoryResultEventHandler(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object state) {
        switch (variant) {
            case 0:
                return StoryResultViewModel.onChatState((StoryResultViewModel) owner, (ChatState) state);
            case 1:
                return StoryResultViewModel.onApiError((StoryResultViewModel) owner, (ApiException) state);
            default:
                return StoryResultActivity.onUiStateChanged((StoryResultActivity) owner, (UiState) state);
        }
    }
}
