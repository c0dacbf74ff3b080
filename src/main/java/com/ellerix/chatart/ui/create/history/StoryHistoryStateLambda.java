/*
 * Bundles three no-argument callbacks behind one Function0, and target holds whatever the chosen
 * case casts it to.
 */
package com.ellerix.chatart.ui.create.history;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoryHistoryStateLambda implements Function0 {
    public final int kind;
    // Type of target depends on kind
    public final Object target;

    public StoryHistoryStateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 0 needs a LazyListState and returns its last visible item index, and 1 needs a
        // StoryHistoryActivity for back handling. Any other value needs a StoryHistoryViewModel. A
        // target of the wrong type fails with ClassCastException when invoke runs, not when the
        // object is built.
        switch (kind) {
            case 0:
                LazyListState state = (LazyListState) target;
                return StoryHistoryUiKt$ContentScreen$2$1.lastVisibleItemIndex(state);
            case 1:
                StoryHistoryActivity activity = (StoryHistoryActivity) target;
                return StoryHistoryActivity.onBackClick(activity);
            default:
                StoryHistoryViewModel vm = (StoryHistoryViewModel) target;
                StoryHistoryUiKt.reloadList(vm);
                // reloadList's result is not used, so Unit is returned to fill the Function0
                // result.
                return Unit.INSTANCE;
        }
    }
}
