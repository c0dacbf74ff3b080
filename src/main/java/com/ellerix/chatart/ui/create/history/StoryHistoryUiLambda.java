/*
 * Re-enters one of two StoryHistoryUiKt composables with the stored view model, click callback and
 * index, plus the Composer and unboxed int passed to invoke. Kind 0 picks storyHistoryUiRecompose
 * and any other value picks contentScreenRecompose.
 */
package com.ellerix.chatart.ui.create.history;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryHistoryUiLambda implements Function2 {
    public final int kind;
    public final StoryHistoryViewModel viewModel;
    public final Function0 onClick;
    public final int index;

    /**
     * The parameters run in a different order from the fields: the third parameter is the index
     * and the fourth is the kind.
     */
    public StoryHistoryUiLambda(StoryHistoryViewModel viewModel, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.onClick = function0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int itemIndex = index;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (int) ((Integer) obj2).intValue();
                return StoryHistoryUiKt.storyHistoryUiRecompose(viewModel, onClick, itemIndex, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (int) ((Integer) obj2).intValue();
                return StoryHistoryUiKt.contentScreenRecompose(viewModel, onClick, itemIndex, composer2, changed2);
        }
    }
}
