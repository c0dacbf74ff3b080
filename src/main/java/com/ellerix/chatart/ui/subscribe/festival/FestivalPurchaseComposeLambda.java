/*
 * Compose content function for FestivalPurchaseActivity. It casts the first argument to the
 * Composer and unboxes the second as an int, then calls renderPurchaseScreen for id 0 or
 * renderTheme for every other id.
 */
package com.ellerix.chatart.ui.subscribe.festival;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Forwards the composer call to the FestivalPurchaseActivity content selected by {@link #id}. */
public final class FestivalPurchaseComposeLambda implements Function2 {
    public final FestivalPurchaseActivity activity;
    public final int id;

    public FestivalPurchaseComposeLambda(FestivalPurchaseActivity festivalPurchaseActivity, int i) {
        this.id = i;
        this.activity = festivalPurchaseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The mapping is the reverse of DisCountComposeLambda: here id 0 is the screen, not the
        // theme.
        switch (i) {
            case 0:
                return FestivalPurchaseActivity.renderPurchaseScreen(this.activity, composer, intValue);
            default:
                return FestivalPurchaseActivity.renderTheme(this.activity, composer, intValue);
        }
    }
}
