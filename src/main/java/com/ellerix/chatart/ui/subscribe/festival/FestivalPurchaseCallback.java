/*
 * Routes one argument to a FestivalPurchaseActivity handler by id. Id 0 delivers an
 * OrderConfirmState to onGooglePayConfirmState; any other id delivers a VipSkuInfo to
 * onSkuSelected.
 */
package com.ellerix.chatart.ui.subscribe.festival;

import com.ellerix.chatart.ui.subscribe.OrderConfirmState;
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo;

import kotlin.jvm.functions.Function1;

/** Forwards the argument to the FestivalPurchaseActivity handler selected by {@link #id}. */
public final class FestivalPurchaseCallback implements Function1 {
    public final FestivalPurchaseActivity activity;
    public final int id;

    public FestivalPurchaseCallback(FestivalPurchaseActivity festivalPurchaseActivity, int i) {
        this.id = i;
        this.activity = festivalPurchaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast sits inside each branch, so an id that does not match its argument fails with
        // ClassCastException when invoked.
        switch (this.id) {
            case 0:
                return FestivalPurchaseActivity.onGooglePayConfirmState(this.activity, (OrderConfirmState) obj);
            default:
                return FestivalPurchaseActivity.onSkuSelected(this.activity, (VipSkuInfo) obj);
        }
    }
}
