/*
 * Adapts two handlers of DiamondPurchaseActivity to the one-argument Function1 form. Kind 0 passes
 * the argument as a UiState to handleUiState, and any other kind treats it as the clicked TextView
 * for onPayClick.
 */
package com.ellerix.chatart.ui.draw.purchase;

import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class ActivityCallback implements Function1 {
    public final int kind;
    public final DiamondPurchaseActivity activity;

    public ActivityCallback(DiamondPurchaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DiamondPurchaseActivity.handleUiState(activity, (UiState) obj);
            default:
                return DiamondPurchaseActivity.onPayClick(activity, (TextView) obj);
        }
    }
}
