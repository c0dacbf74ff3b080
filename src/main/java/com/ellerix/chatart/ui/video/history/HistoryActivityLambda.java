/*
 * Wraps two root composables of HistoryVideoActivity as a Function2 of a Composer and an Integer.
 * Each instance stores an int that is passed on as the changed value, plus the activity. invoke
 * forwards both, with the composer and the unboxed integer, to composeThemeRoot for variant 0 or
 * to composeContentRoot otherwise.
 */
package com.ellerix.chatart.ui.video.history;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HistoryActivityLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ int changed;
    public final /* synthetic */ HistoryVideoActivity activity;

    /**
     * The first int is the changed value and the last is the variant, with the activity between
     * them.
     */
    public /* synthetic */ HistoryActivityLambda(int i, HistoryVideoActivity historyVideoActivity, int i2) {
        this.variant = i2;
        this.changed = i;
        this.activity = historyVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = this.changed;
                HistoryVideoActivity historyVideoActivity = this.activity;
                return HistoryVideoActivity.composeThemeRoot(i2, historyVideoActivity, composer, intValue);
            default:
                int i3 = this.changed;
                HistoryVideoActivity historyVideoActivity2 = this.activity;
                return HistoryVideoActivity.composeContentRoot(i3, historyVideoActivity2, composer, intValue);
        }
    }
}
