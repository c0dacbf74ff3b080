/*
 * Bundles three no-argument actions of the history screen into one Function0 whose stored object
 * depends on the variant. Variant 0 calls shouldLoadMore on a LazyGridState, 1 calls
 * retryFetchHistory with the view model, and any other value calls finishPage on the activity.
 */
package com.ellerix.chatart.ui.video.history;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

public final class HistoryViewLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    /**
     * Holds a LazyGridState for variant 0, a HistoryVideoViewModel for 1 and a
     * HistoryVideoActivity otherwise. A type that does not match fails with ClassCastException
     * when invoke runs.
     */
    public final /* synthetic */ Object state;

    public /* synthetic */ HistoryViewLambda(Object obj, int i) {
        this.variant = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0:
                LazyGridState state = (LazyGridState) this.state;
                return AllHistoryRouteKt$HistoryVideoView$3$1.shouldLoadMore(state);
            case 1:
                HistoryVideoViewModel historyVideoViewModel = (HistoryVideoViewModel) this.state;
                return AllHistoryRouteKt.retryFetchHistory(historyVideoViewModel);
            default:
                HistoryVideoActivity historyVideoActivity = (HistoryVideoActivity) this.state;
                return HistoryVideoActivity.finishPage(historyVideoActivity);
        }
    }
}
