/*
 * Three-argument Compose item content for a lazy grid, holding a HomeViewModel and rendering one
 * of two VideoFragmentKt grid items chosen by caseIndex.
 */
package com.ellerix.chatart.ui.video;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function3;

public final class VideoGridContent implements Function3 {
    public final int caseIndex;
    public final HomeViewModel model;

    public VideoGridContent(HomeViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Casting before the switch means a wrong argument type fails whichever case is taken; the
        // Integer is unboxed to int, so a null third argument throws NullPointerException.
        int caseIndex = this.caseIndex;
        LazyGridItemScope scope = (LazyGridItemScope) o;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        switch (caseIndex) {
            case 0:
                return VideoFragmentKt.renderTellUsMoreItem(model, scope, composer, intValue);
            default:
                return VideoFragmentKt.renderTopLayoutItem(model, scope, composer, intValue);
        }
    }
}
