/*
 * Routes one argument to a DisCountActivity handler chosen by id. Id 0 handles an
 * OrderConfirmState; any other id treats the argument as a SkuDetailBean to pay for.
 */
package com.ellerix.chatart.ui.subscribe.discount;

import com.ellerix.chatart.ui.subscribe.OrderConfirmState;

import kotlin.jvm.functions.Function1;

/** Forwards the argument to the DisCountActivity handler selected by {@link #id}. */
public final class DisCountCallback implements Function1 {
    public final DisCountActivity activity;
    public final int id;

    public DisCountCallback(DisCountActivity disCountActivity, int i) {
        this.id = i;
        this.activity = disCountActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch does its own cast, so passing a SkuDetailBean with id 0 throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return DisCountActivity.handlePayConfirmState(this.activity, (OrderConfirmState) obj);
            default:
                return DisCountActivity.payForSku(this.activity, (SkuDetailBean) obj);
        }
    }
}
