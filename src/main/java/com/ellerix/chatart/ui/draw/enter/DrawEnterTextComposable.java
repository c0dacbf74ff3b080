/*
 * Wraps a DrawEnterFragment as a Kotlin two-argument function taking an Integer index and a
 * String, forwarding both to handleIndexedText for variant 0 or to handleIndexedTextSecondary
 * otherwise.
 */
package com.ellerix.chatart.ui.draw.enter;

import kotlin.jvm.functions.Function2;

public final class DrawEnterTextComposable implements Function2 {
    public final DrawEnterFragment fragment;
    public final int variant;

    public DrawEnterTextComposable(DrawEnterFragment drawEnterFragment, int variant) {
        this.variant = variant;
        this.fragment = drawEnterFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The index is unboxed before the switch, so a null or non-Integer first argument fails
        // for either variant.
        int intValue = ((Integer) obj).intValue();
        String str = (String) obj2;
        switch (variant) {
            case 0:
                return DrawEnterFragment.handleIndexedText(this.fragment, intValue, str);
            default:
                return DrawEnterFragment.handleIndexedTextSecondary(this.fragment, intValue, str);
        }
    }
}
