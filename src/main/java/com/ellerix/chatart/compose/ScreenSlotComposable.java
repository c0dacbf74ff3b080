/*
 * Bundles three captured values with a kind number into a four-argument Compose content function.
 * Each call receives a scope (pager, staggered grid or animated content), an Integer position or,
 * for kind 2, a back stack entry, then a Composer and an Integer. Invoke casts the captured values
 * and the arguments for the chosen kind and forwards them to one of six static targets, returning
 * that target's result. A value of the wrong type for the kind fails only when invoke runs, with
 * ClassCastException.
 */
package com.ellerix.chatart.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.ellerix.chatart.ui.collect.video.CollectVideoUiKt;
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel;
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;
import com.ellerix.chatart.ui.draw.halloween.navigation.HalloweenNavHostKt;
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivityKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.history.recently.RecentlyRouteKt;
import com.ellerix.chatart.ui.video.history.recently.RecentlyViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenSlotComposable implements Function4 {
    public final int kind;
    /**
     * Holds a List, a VideoCollectViewModel, a String or a RecentlyViewModel depending on kind.
     */
    public final Object first;
    /**
     * Cast in every branch to a narrower function type, Function2, Function1, Function0 or
     * Function3, matched to the kind.
     */
    public final Function second;
    /**
     * Holds a MutableState, a State, a NavHostController, a Function1 or a HalloweenStyleBean
     * depending on kind.
     */
    public final Object third;

    public ScreenSlotComposable(Object obj, Function function, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = function;
        this.third = obj2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // Pager kinds 0 and 4 read the second argument as the page index, and
                // staggered-grid kinds 1, 3 and 5 read it as the item index.
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$3$lambda$2$lambda$1((List) this.first, (Function2) this.second, (MutableState) this.third, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return CollectVideoUiKt.CollectVideoGridItem((VideoCollectViewModel) this.first, (Function1) this.second, (State) this.third, (LazyStaggeredGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                // Kind 2 is the only branch that reads the second argument as a NavBackStackEntry
                // rather than an Integer.
                return HalloweenNavHostKt.HalloweenNavHost$lambda$14((String) this.first, (Function0) this.second, (NavHostController) this.third, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                return VideoClassificationActivityKt.VideoClassificationAdapter$gridItemContent((List) this.first, (Function3) this.second, (Function1) this.third, (LazyStaggeredGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 4:
                return FestivalVideoUiKt.HalloweenStyleRoute$renderHorizontalPageContent((List) this.first, (Function3) this.second, (HalloweenStyleBean) this.third, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                // Any kind outside 0 to 4 lands here and expects first to be a RecentlyViewModel
                // and third a State.
                return RecentlyRouteKt.RecentlyVideoRoute$lambda$19((RecentlyViewModel) this.first, (Function1) this.second, (State) this.third, (LazyStaggeredGridItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
