/*
 * Binds a StoryResultViewModel to a no-argument callback. Each invoke calls reloadStoryDetails for
 * variant 0 or regenerateStory for any other variant and returns that helper's result. The view
 * model is held by reference.
 */
package com.ellerix.chatart.ui.create.result.story;

import kotlin.jvm.functions.Function0;

public final class StoryResultViewModelLambda implements Function0 {
    // Selects which wrapped call runs.
    public final int variant;
    public final StoryResultViewModel viewModel;

    public StoryResultViewModelLambda(StoryResultViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return StoryResultUiKt.reloadStoryDetails(viewModel);
            default:
                return StoryResultUiKt.regenerateStory(viewModel);
        }
    }
}
