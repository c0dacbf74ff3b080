/*
 * Lets a Compose UI function call itself again with the same product and click callback. invoke
 * receives the Composer and an int, and kind chooses whether the whole diamond purchase view or a
 * single item is run again.
 */
package com.ellerix.chatart.ui.draw.purchase;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiamondUiFunction2 implements Function2 {
    public final int kind;
    public final DiamondListBean productInfo;
    public final Function1 onPayClick;
    /**
     * Int captured when the instance is built and passed back unchanged on every rerun, next to
     * the int that invoke receives.
     */
    public final int changed;

    public DiamondUiFunction2(DiamondListBean productInfo, Function1 onPayClick, int changed, int kind) {
        this.kind = kind;
        this.productInfo = productInfo;
        this.onPayClick = onPayClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                return DiamondPurchaseUiKt.rerunDiamondPurchaseView(productInfo, onPayClick, changed, composer, intValue);
            default:
                return DiamondPurchaseUiKt.rerunDiamondPurchaseItem(productInfo, onPayClick, changed, composer, intValue);
        }
    }
}
