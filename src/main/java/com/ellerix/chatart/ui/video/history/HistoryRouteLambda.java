/*
 * Renders one of two empty states of the history route as a Function2 of a Composer and an
 * Integer. Variant 0 treats the stored object as a HistoryVideoViewModel and calls
 * showEmptyHistory. Any other value treats it as a Function0 and calls showEmptyView.
 */
package com.ellerix.chatart.ui.video.history;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryRouteLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object state;

    /**
     * The object's type is not checked here; it must match the variant, or invoke throws
     * ClassCastException.
     */
    public /* synthetic */ HistoryRouteLambda(Object obj, int i) {
        this.variant = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                HistoryVideoViewModel historyVideoViewModel = (HistoryVideoViewModel) this.state;
                return AllHistoryRouteKt.showEmptyHistory(historyVideoViewModel, composer, intValue);
            default:
                Function0 onDiscoverMore = (Function0) this.state;
                return AllHistoryRouteKt.showEmptyView(onDiscoverMore, composer, intValue);
        }
    }
}
