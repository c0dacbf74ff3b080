/*
 * Adapts a Kotlin one-argument function to two PayBaseActivity handlers. The id fixed at
 * construction picks which handler runs and how the argument is cast.
 */
package com.ellerix.chatart.ui.subscribe;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

/** Forwards the argument to the PayBaseActivity handler selected by {@link #id}. */
public final class PayBaseActivityCallback implements Function1 {
    public final int id;
    public final PayBaseActivity activity;

    public PayBaseActivityCallback(PayBaseActivity payBaseActivity, int i) {
        this.id = i;
        this.activity = payBaseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to OrderConfirmState. Every other id, such as 1 or 7, casts it
        // to UiState, so a mismatched argument throws ClassCastException.
        switch (this.id) {
            case 0:
                return PayBaseActivity.onGooglePayConfirmState(this.activity, (OrderConfirmState) obj);
            default:
                return PayBaseActivity.onUiStateChanged(this.activity, (UiState) obj);
        }
    }
}
