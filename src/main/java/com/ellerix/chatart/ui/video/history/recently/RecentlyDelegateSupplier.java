/*
 * Wraps one of two deferred reads behind a no-argument function. Kind 0 treats target as a
 * LazyStaggeredGridState and asks for its last visible index. Any other kind treats target as a
 * RecentlyViewModel and loads the record list.
 */
package com.ellerix.chatart.ui.video.history.recently;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RecentlyDelegateSupplier implements Function0 {

    public final /* synthetic */ int kind;
    public final Object target;

    public RecentlyDelegateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RecentlyRouteKt$RecentlyRoute$2$1.getLastVisibleIndex((LazyStaggeredGridState) this.target);
            default:
                return RecentlyRouteKt.loadRecordList((RecentlyViewModel) this.target);
        }
    }
}
