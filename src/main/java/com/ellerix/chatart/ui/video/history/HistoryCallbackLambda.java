/*
 * Wraps one Function0 so it can be given to one of five history handlers. Three are in
 * AllHistoryRouteKt: two retry paths and one callback path. The other two, an empty-view click and
 * a tab click, are in HistoryVideoActivityKt. The variant picks the handler, and the stored
 * callback is its only argument.
 */
package com.ellerix.chatart.ui.video.history;

import kotlin.jvm.functions.Function0;

public final class HistoryCallbackLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    /**
     * Named state but holds a callback, which each branch passes on without calling it here.
     */
    public final /* synthetic */ Function0 state;

    public /* synthetic */ HistoryCallbackLambda(Function0 function0, int i) {
        this.variant = i;
        this.state = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0:
                Function0 onRetry = this.state;
                return AllHistoryRouteKt.invokeWarnRetry(onRetry);
            case 1:
                Function0 onRetry2 = this.state;
                return AllHistoryRouteKt.invokeGenerationRetry(onRetry2);
            case 2:
                Function0 onDiscoverMore = this.state;
                return AllHistoryRouteKt.invokeCallback(onDiscoverMore);
            case 3:
                Function0 onLoadMore = this.state;
                return HistoryVideoActivityKt.invokeEmptyViewClick(onLoadMore);
            // Covers variant 4 and any unmatched value.
            default:
                Function0 onClick = this.state;
                return HistoryVideoActivityKt.invokeTabItemClick(onClick);
        }
    }
}
