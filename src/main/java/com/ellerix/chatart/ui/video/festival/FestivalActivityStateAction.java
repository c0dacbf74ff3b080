/*
 * Wraps one of two result-dialog actions of FestivalVideoActivity as a Function0 that holds the
 * activity and a Compose MutableState. Variant 0 calls dismissResultDialog and any other value
 * calls openHistoryFromResultDialog, and both get the same activity and state.
 */
package com.ellerix.chatart.ui.video.festival;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FestivalActivityStateAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ FestivalVideoActivity activity;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ FestivalActivityStateAction(FestivalVideoActivity activity, MutableState state, int i) {
        this.variant = i;
        this.activity = activity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        // Only 0 is matched explicitly; 1 and every other integer fall through to
        // openHistoryFromResultDialog.
        switch (i) {
            case 0:
                FestivalVideoActivity festivalVideoActivity = this.activity;
                MutableState state = this.state;
                return FestivalVideoActivity.dismissResultDialog(festivalVideoActivity, state);
            default:
                FestivalVideoActivity festivalVideoActivity2 = this.activity;
                MutableState state2 = this.state;
                return FestivalVideoActivity.openHistoryFromResultDialog(festivalVideoActivity2, state2);
        }
    }
}
