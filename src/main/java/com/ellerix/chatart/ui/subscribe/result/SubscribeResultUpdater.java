/*
 * Turns three SubsrcbeResultActivity handlers into one Kotlin one-argument function, picking the
 * static handler by the index given at construction and passing the stored activity first.
 */
package com.ellerix.chatart.ui.subscribe.result;

import android.widget.TextView;

import com.ellerix.chatart.ui.subscribe.OrderConfirmState;

import kotlin.jvm.functions.Function1;

public final class SubscribeResultUpdater implements Function1 {
    public final int index;
    public final SubsrcbeResultActivity activity;

    public SubscribeResultUpdater(SubsrcbeResultActivity subsrcbeResultActivity, int i) {
        this.index = i;
        this.activity = subsrcbeResultActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects an OrderConfirmState and index 1 a TextView. Any other index treats the
        // argument as a TextView, and a mismatched type throws ClassCastException.
        switch (this.index) {
            case 0:
                return SubsrcbeResultActivity.onOrderConfirmState(this.activity, (OrderConfirmState) obj);
            case 1:
                return SubsrcbeResultActivity.openDiamondPurchase(this.activity, (TextView) obj);
            default:
                return SubsrcbeResultActivity.handleBuyResultClick(this.activity, (TextView) obj);
        }
    }
}
