/*
 * Recomposes one of three discount box composables using a captured Modifier and
 * CountdownRepository. invoke receives the Composer and a boxed Integer and unboxes it. It then
 * calls the box routine for id 0, the alternate for id 1, or the copy variant for any other id,
 * passing changed and defaults through untouched.
 */
package com.ellerix.chatart.ui.main.discount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Recompose callback for the discount box; id selects the target.
public final class CountdownBoxContent implements Function2 {
    public final Modifier modifier;
    public final CountdownRepository repository;
    public final int changed;
    public final int defaults;
    public final int id;

    public CountdownBoxContent(Modifier modifier, CountdownRepository countdownRepository, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.repository = countdownRepository;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 or 1, for example 2 or 7, lands on the copy variant.
        switch (this.id) {
            case 0:
                return DiscountBoxUiKt.recomposeDisCountBoxUi$lambda$9(this.modifier, this.repository, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DiscountBoxUiKt.recomposeDisCountBoxUiAlt$lambda$22(this.modifier, this.repository, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DiscountBoxUiKt.recomposeDisCountBoxUiCopy$lambda$35(this.modifier, this.repository, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
