/*
 * Defers a playability check on one grid index against a Compose State, returning the boolean
 * result boxed as the Function0's Object.
 */
package com.ellerix.chatart.ui.video;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ItemVisibilityAction implements Function0 {
    public final int caseIndex;
    public final int index;
    public final State state;

    public ItemVisibilityAction(State state, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean o;
        switch (caseIndex) {
            case 0:
                o = VideoFragmentKt.isIndexPlayableCheck(index, state);
                break;
            // caseIndex 0 uses isIndexPlayableCheck; every other value uses isIndexPlayable, with
            // the same index and state.
            default:
                o = VideoFragmentKt.isIndexPlayable(index, state);
                break;
        }
        return o;
    }
}
