/*
 * Supplies the content slot of a pull-to-refresh box as a three-argument Kotlin function, so one
 * holder class serves three screens' indicator renderers. invoke receives the BoxScope, the
 * Composer and a boxed int. It unboxes the int and passes all three, together with the stored
 * PullToRefreshState and MutableState, to the renderer that kind selects.
 */
package com.ellerix.chatart.ui.create.history;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.ui.video.history.AllHistoryRouteKt;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshContent implements Function3 {
    /**
     * 0 calls StoryHistoryUiKt, 1 calls ImageSelectUiKt, and any other value calls
     * AllHistoryRouteKt.
     */
    public final int kind;
    public final PullToRefreshState pullState;
    public final MutableState visibleState;

    public PullToRefreshContent(PullToRefreshState pullState, MutableState visibleState, int i) {
        this.kind = i;
        this.pullState = pullState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument must be a non-null Integer, because it is unboxed before the
                // renderer is called.
                int i = (int) ((Integer) obj3).intValue();
                return StoryHistoryUiKt.pullToRefreshIndicator(pullState, visibleState, scope, composer, i);
            case 1:
                BoxScope scope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (int) ((Integer) obj3).intValue();
                return ImageSelectUiKt.drawRefreshIndicator(pullState, visibleState, scope2, composer2, i2);
            default:
                BoxScope scope3 = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = (int) ((Integer) obj3).intValue();
                return AllHistoryRouteKt.showRefreshIndicator(pullState, visibleState, scope3, composer3, i3);
        }
    }

}
