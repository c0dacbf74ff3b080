/*
 * Binds a list to one of two pager-page renderers as a Function4. Variant 0 forwards to
 * relayLoadingPage and any other value to loadPopupImagePage, each passed the PagerScope, Integer
 * page, Composer and Integer that the pager supplies.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialogKt;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class CarouselItemFunction implements Function4 {
    public final int variant;
    public final List items;

    public CarouselItemFunction(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only 0 is tested, so every other variant value selects the popup image page.
        switch (this.variant) {
            case 0:
                return StyleImageGeneratingKt.relayLoadingPage(this.items, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return ImageCarouselDialogKt.loadPopupImagePage(this.items, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
