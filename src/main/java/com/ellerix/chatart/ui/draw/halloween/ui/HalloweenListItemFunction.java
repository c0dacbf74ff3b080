/*
 * Carries a list, two Function1 callbacks and a flag into a lazy-grid item body as a Function4.
 * Both variants pass the same stored values, followed by the LazyGridItemScope, Integer, Composer
 * and Integer from the grid. Variant 0 renders through freeStyleListItemContent and every other
 * value through styleListItemContent.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class HalloweenListItemFunction implements Function4 {
    public final int variant;
    public final List items;
    public final Function1 onClick;
    public final boolean flag;
    public final Function1 onChange;

    /**
     * The final int is the variant; the other parameters are stored under the field that matches
     * their position.
     */
    public HalloweenListItemFunction(List list, Function1 function1, boolean z, Function1 function12, int i) {
        this.variant = i;
        this.items = list;
        this.onClick = function1;
        this.flag = z;
        this.onChange = function12;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second and fourth arguments are unboxed, so a null in either throws
        // NullPointerException before any content call.
        switch (this.variant) {
            case 0:
                return HalloweenListItemKt.freeStyleListItemContent(this.items, this.onClick, this.flag, this.onChange, (LazyGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return HalloweenListItemKt.styleListItemContent(this.items, this.onClick, this.flag, this.onChange, (LazyGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
