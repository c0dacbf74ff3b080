/*
 * Routes a no-argument callback to one of two static handlers belonging to
 * UninstallDiscountPurchaseActivity's onCreate, passing the activity captured at construction. Id
 * 0 selects the first handler and every other id the second, and the handler's return value goes
 * back to the caller.
 */
package com.ellerix.chatart.ui.main.uninstall;

import kotlin.jvm.functions.Function0;

// Callback shared by UninstallDiscountPurchaseActivity; id selects the handler.
public final class UninstallDiscountPurchaseCallback implements Function0 {
    public final UninstallDiscountPurchaseActivity activity;
    public final int id;

    public UninstallDiscountPurchaseCallback(UninstallDiscountPurchaseActivity uninstallDiscountPurchaseActivity, int i) {
        this.id = i;
        this.activity = uninstallDiscountPurchaseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return UninstallDiscountPurchaseActivity.onCreate$lambda$2$lambda$0(this.activity);
            default:
                return UninstallDiscountPurchaseActivity.onCreate$lambda$2$lambda$1(this.activity);
        }
    }
}
