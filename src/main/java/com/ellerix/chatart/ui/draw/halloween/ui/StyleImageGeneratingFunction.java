/*
 * Binds a list and two ints to one of two composable bodies as a Function2 that takes a Composer
 * and an Integer. Variant 0 calls relayLoadingContent and any other value calls
 * relayLoadingRecompose, both with the same list and ints.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StyleImageGeneratingFunction implements Function2 {
    public final int variant;
    public final List items;
    public final int current;
    public final int total;

    /**
     * The last parameter is the variant; the first two ints are stored as current and total and
     * passed on in that same order.
     */
    public StyleImageGeneratingFunction(List list, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.current = i;
        this.total = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int i2 = this.current;
        int i3 = this.total;
        List start = this.items;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return StyleImageGeneratingKt.relayLoadingContent(start, i2, i3, composer, intValue);
            default:
                return StyleImageGeneratingKt.relayLoadingRecompose(start, i2, i3, composer, intValue);
        }
    }
}
