/*
 * Serves four single-argument actions on the history screen through one Function1 whose stored
 * object changes type with the variant. Variants 0 to 2 cast it to a Context and pass the argument
 * as a VideoRecordItem or a HistoryVideoListBean.Data. Any other value casts it to
 * HistoryVideoViewModel and passes an ApiException to onRequestError.
 */
package com.ellerix.chatart.ui.video.history;

import android.content.Context;

import com.ellerix.chatart.ui.video.history.recently.VideoRecordItem;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class HistoryItemLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    /**
     * Typed Object because it holds either a Context or a view model. A type that does not match
     * the variant fails with ClassCastException only when invoke runs, not at construction.
     */
    public final /* synthetic */ Object context;

    public /* synthetic */ HistoryItemLambda(Object obj, int i) {
        this.variant = i;
        this.context = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                return HistoryVideoActivityKt.startAiVideoFromRecord((Context) this.context, (VideoRecordItem) obj);
            case 1:
                return HistoryVideoActivityKt.openGenerateFailure((Context) this.context, (HistoryVideoListBean.Data) obj);
            case 2:
                return HistoryVideoActivityKt.openDrawingResult((Context) this.context, (HistoryVideoListBean.Data) obj);
            default:
                HistoryVideoViewModel historyVideoViewModel = (HistoryVideoViewModel) this.context;
                return HistoryVideoViewModel.onRequestError(historyVideoViewModel, (ApiException) obj);
        }
    }
}
