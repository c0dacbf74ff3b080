/*
 * Recomposes a countdown view from two captured long values. Id 0 drives the discount box
 * countdown and any other id the daily countdown; each receives firstValue, secondValue, changed,
 * the Composer and the unboxed Integer.
 */
package com.ellerix.chatart.ui.main.discount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recompose callback for countdown views; id selects the target.
public final class CountdownTimeContent implements Function2 {
    public final long firstValue;
    public final long secondValue;
    public final int changed;
    public final int id;

    /**
     * The parameters are interleaved: the first int is changed, the second int is the id, and the
     * two longs become firstValue then secondValue.
     */
    public CountdownTimeContent(int i, long j, int i2, long j2) {
        this.id = i2;
        this.firstValue = j;
        this.secondValue = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return DiscountBoxUiKt.recomposeDisCountBoxView$lambda$30(this.firstValue, this.secondValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DiscountUiKt.invokeDailyCountdownView$lambda$6(this.firstValue, this.secondValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
