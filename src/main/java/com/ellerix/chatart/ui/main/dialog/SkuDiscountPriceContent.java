/*
 * Uses the same recomposition routing as SkuDiscountContent but carries two Function0 actions for
 * the price composable. The captured SkuBean, both actions, changed and defaults pass through
 * unchanged, followed by the Composer and the unboxed Integer from invoke. Id 0 targets the dialog
 * price routine and any other id the view's.
 */
package com.ellerix.chatart.ui.main.dialog;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.pay.google.SkuBean;
import com.ellerix.chatart.ui.main.uninstall.DiscountPurchaseViewktKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by the discount dialog and view; id selects the target.
public final class SkuDiscountPriceContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final SkuBean skuBean;
    public final int changed;
    public final int defaults;
    public final int id;

    /**
     * The first Function0 becomes firstAction and the second becomes secondAction, and invoke
     * keeps that order. Callers must therefore pass them in the order the target expects.
     */
    public SkuDiscountPriceContent(SkuBean skuBean, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.id = i3;
        this.skuBean = skuBean;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return DiscountPurchaseDialogKt.recomposeSkuDiscountPrice$lambda$20(this.skuBean, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DiscountPurchaseViewktKt.recomposeSkuDiscountPrice$lambda$6(this.skuBean, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
