/*
 * Routes a no-argument callback to one of two static DiscountPurchaseDialog handlers, passing the
 * dialog captured at construction. Id 0 selects the exit handler and every other id the purchase
 * handler; invoke returns that handler's result.
 */
package com.ellerix.chatart.ui.main.dialog;

import kotlin.jvm.functions.Function0;

// Callback shared by DiscountPurchaseDialog; id selects the handler.
public final class DiscountPurchaseDialogCallback implements Function0 {
    public final int id;
    public final DiscountPurchaseDialog dialog;

    public DiscountPurchaseDialogCallback(DiscountPurchaseDialog discountPurchaseDialog, int i) {
        this.id = i;
        this.dialog = discountPurchaseDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DiscountPurchaseDialog.onExitClick$lambda$22$lambda$10$lambda$3(this.dialog);
            default:
                return DiscountPurchaseDialog.onPurchaseClick$lambda$22$lambda$10$lambda$0(this.dialog);
        }
    }
}
