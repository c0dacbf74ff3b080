/*
 * Turns a LazyListState into a no-argument Kotlin function. The variant fixed at construction
 * picks one of three StoryResultUiKt helpers. Each invoke passes the same stored list state to
 * that helper and returns its result unchanged.
 */
package com.ellerix.chatart.ui.create.result.story;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ReplyStreamingListLambda implements Function0 {
    // Selects which wrapped call runs.
    public final int variant;
    public final LazyListState listState;

    public ReplyStreamingListLambda(LazyListState listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1 reaches the firstVisibleIndexAndOffset branch, including
        // negative values.
        switch (variant) {
            case 0:
                return StoryResultUiKt$ReplyStreamingScreen$1$1.snapshotScrollState(listState);
            case 1:
                return StoryResultUiKt$ReplyStreamingScreen$2$1.snapshotLayoutState(listState);
            default:
                return StoryResultUiKt$ReplyStreamingScreen$3$1.firstVisibleIndexAndOffset(listState);
        }
    }
}
