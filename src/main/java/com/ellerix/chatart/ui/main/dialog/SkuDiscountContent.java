/*
 * Re-runs a SKU discount composable when Compose asks for recomposition. invoke takes the Composer
 * and an Integer and forwards them, after the captured SkuBean, action, changed and defaults, to
 * the dialog version for id 0 or the view version for any other id.
 */
package com.ellerix.chatart.ui.main.dialog;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.pay.google.SkuBean;
import com.ellerix.chatart.ui.main.uninstall.DiscountPurchaseViewktKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by the discount dialog and view; id selects the target.
public final class SkuDiscountContent implements Function2 {
    public final Function0 action;
    public final SkuBean skuBean;
    public final int changed;
    public final int defaults;
    public final int id;

    public SkuDiscountContent(SkuBean skuBean, Function0 function0, int i, int i2, int i3) {
        this.id = i3;
        this.skuBean = skuBean;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The second argument must be a boxed Integer, because the unboxing cast throws on anything
     * else. A first argument that is not a Composer fails the same way.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return DiscountPurchaseDialogKt.recomposeSkuDiscountContent$lambda$18(this.skuBean, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DiscountPurchaseViewktKt.recomposeSkuDiscountContent$lambda$2(this.skuBean, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
