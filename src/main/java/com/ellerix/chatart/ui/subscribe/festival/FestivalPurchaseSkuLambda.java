/*
 * Recompose callback for the festival sku layouts. It captures the sku info, the selection
 * callback and a change value, then replays the chosen layout function with the Composer and int
 * it receives. Id 0 reruns the price layout; any other id reruns the bottom layout.
 */
package com.ellerix.chatart.ui.subscribe.festival;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the sku layout selected by {@link #id} with the captured arguments. */
public final class FestivalPurchaseSkuLambda implements Function2 {
    public final VipSkuInfo info;
    public final Function1 callback;
    public final int id;
    /**
     * Fixed at construction and passed unchanged on every replay, next to the fresh int argument
     * from invoke.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order, with changed before id, so a call such as
     * (info, cb, 0, 1) selects the bottom layout.
     */
    public FestivalPurchaseSkuLambda(VipSkuInfo vipSkuInfo, Function1 callback, int changed, int id) {
        this.id = id;
        this.info = vipSkuInfo;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return FestivalPurchaseUiKt.recomposeSkuPriceLayout(this.info, this.callback, this.changed, composer, intValue);
            default:
                return FestivalPurchaseUiKt.recomposeBottomLayout(this.info, this.callback, this.changed, composer, intValue);
        }
    }
}
