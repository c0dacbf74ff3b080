/*
 * Exposes a DrawEnterFragment as a no-argument Kotlin function; the variant set at construction
 * decides whether invoking it returns DrawEnterFragment.supplyPrimary or supplySecondary for that
 * fragment.
 */
package com.ellerix.chatart.ui.draw.enter;

import kotlin.jvm.functions.Function0;

public final class DrawEnterSupplier implements Function0 {
    public final DrawEnterFragment fragment;
    public final int variant;

    public DrawEnterSupplier(DrawEnterFragment drawEnterFragment, int variant) {
        this.variant = variant;
        this.fragment = drawEnterFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is primary; any other value is treated as secondary.
        switch (this.variant) {
            case 0:
                return DrawEnterFragment.supplyPrimary(this.fragment);
            default:
                return DrawEnterFragment.supplySecondary(this.fragment);
        }
    }
}
