/*
 * Adapts two captured values into a four-argument Compose content function; invoke casts its
 * arguments to the types the selected target expects and forwards them after the captured pair.
 */
package com.ellerix.chatart.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.ellerix.chatart.ui.test.TestComposeNavHostKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScopedContentFunction4 implements Function4 {
    public final int kind;
    public final Object first;
    public final Function second;

    public ScopedContentFunction4(Object obj, Function function, int i) {
        this.kind = i;
        this.first = obj;
        this.second = function;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kind 0 expects a staggered-grid item scope, an Integer index, a Composer and an Integer,
        // with first a List and second a Function2; any other kind expects an animated content
        // scope and a back stack entry, with first and second both Function0.
        switch (this.kind) {
            case 0:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$5$lambda$2$lambda$1((List) this.first, (Function2) this.second, (LazyStaggeredGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return TestComposeNavHostKt.composableRouteContent((Function0) this.first, (Function0) this.second, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
