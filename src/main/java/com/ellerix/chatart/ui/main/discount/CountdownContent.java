/*
 * Recomposes one of three discount UI composables, each taking a CountdownRepository and a
 * no-argument action. The captured repository, action, changed and defaults are forwarded along
 * with the Composer and the unboxed Integer from invoke. Id 0 picks the invoke routine, id 1 the
 * update routine, and every other id the rerun routine.
 */
package com.ellerix.chatart.ui.main.discount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback for the discount UI; id selects the target.
public final class CountdownContent implements Function2 {
    public final CountdownRepository repository;
    public final Function0 action;
    public final int changed;
    public final int defaults;
    public final int id;

    /**
     * The id is the last constructor argument. A value passed in the changed slot instead would
     * route to a different composable.
     */
    public CountdownContent(CountdownRepository countdownRepository, Function0 function0, int i, int i2, int i3) {
        this.id = i3;
        this.repository = countdownRepository;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return DiscountUiKt.invokeDiscountUi$lambda$5(this.repository, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DiscountUiKt.updateDiscountUi$lambda$38(this.repository, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DiscountUiKt.rerunDiscountUi$lambda$23(this.repository, this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
