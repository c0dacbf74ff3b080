/*
 * Two-argument Compose content function for DisCountActivity. It casts the first argument to the
 * Composer and unboxes the second as an int, then renders the themed root for id 0 or the discount
 * screen for any other id.
 */
package com.ellerix.chatart.ui.subscribe.discount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Forwards the composer call to the DisCountActivity content selected by {@link #id}. */
public final class DisCountComposeLambda implements Function2 {
    public final DisCountActivity activity;
    public final int id;

    public DisCountComposeLambda(DisCountActivity disCountActivity, int i) {
        this.id = i;
        this.activity = disCountActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // Unboxing requires a non-null Integer; a null second argument throws
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DisCountActivity.composeThemedRoot(this.activity, composer, intValue);
            default:
                return DisCountActivity.composeDiscountScreen(this.activity, composer, intValue);
        }
    }
}
