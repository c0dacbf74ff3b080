/*
 * Carries a scroll state, a flag, three floats and two longs, all captured at construction, into a
 * drawing routine that invoke calls with a ContentDrawScope. Id 0 sends them to the dialog's
 * scroll discount background drawer, and any other id sends them to the view's scroll discount
 * drawer. Both drawers receive the same arguments in the same order.
 */
package com.ellerix.chatart.ui.main.dialog;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.ellerix.chatart.ui.main.uninstall.DiscountPurchaseViewktKt;

import kotlin.jvm.functions.Function1;

// Draw callback shared by the discount dialog and view; id selects the target.
public final class ScrollDiscountDrawer implements Function1 {
    public final float firstValue;
    public final boolean flag;
    public final float secondValue;
    public final long firstLong;
    public final long secondLong;
    public final int id;
    public final ScrollState scrollState;
    public final float thirdValue;

    /**
     * Argument order matters: f, f2 and f3 become firstValue, secondValue and thirdValue, and j
     * and j2 become firstLong and secondLong. invoke passes these by position, so swapping them at
     * the call site silently changes what is drawn.
     */
    public ScrollDiscountDrawer(ScrollState scrollState, boolean z, float f, float f2, float f3, long j, long j2, int i) {
        this.id = i;
        this.scrollState = scrollState;
        this.flag = z;
        this.firstValue = f;
        this.secondValue = f2;
        this.thirdValue = f3;
        this.firstLong = j;
        this.secondLong = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return DiscountPurchaseDialogKt.drawScrollDiscountBackground$lambda$9(this.scrollState, this.flag, this.firstValue, this.secondValue, this.thirdValue, this.firstLong, this.secondLong, (ContentDrawScope) obj);
            default:
                return DiscountPurchaseViewktKt.drawScrollDiscountView$lambda$5(this.scrollState, this.flag, this.firstValue, this.secondValue, this.thirdValue, this.firstLong, this.secondLong, (ContentDrawScope) obj);
        }
    }
}
