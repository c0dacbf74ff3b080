/*
 * Holds every argument of a list composable so it can be run again later as a Function2 of a
 * Composer and an Integer. An instance stores an int index, a List of items, a Modifier, a
 * Function1 item callback, and two ints for changed and defaults. invoke adds the composer and the
 * unboxed integer and forwards all eight values. Variant 0 targets videoListContent and any other
 * value targets historyListContent, with the same argument order.
 */
package com.ellerix.chatart.ui.video.festival;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FestivalVideoContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ int index;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;
    public final /* synthetic */ List items;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function1 onItemClick;

    /**
     * Constructor order is index, items, modifier, callback, changed, defaults, and the variant
     * last; the six stored values reach the target in that same order.
     */
    public /* synthetic */ FestivalVideoContentLambda(int i, List list, Modifier modifier, Function1 function1, int i2, int i3, int i4) {
        this.variant = i4;
        this.index = i;
        this.items = list;
        this.modifier = modifier;
        this.onItemClick = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Declared before the switch because both branches assign it, while the other locals
        // belong to a single branch.
        Function1 function1;
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = this.index;
                List list = this.items;
                Modifier modifier = this.modifier;
                function1 = this.onItemClick;
                int i3 = this.changed;
                int i4 = this.defaults;
                return FestivalVideoUiKt.videoListContent(i2, list, modifier, function1, i3, i4, composer, intValue);
            default:
                int i5 = this.index;
                List list2 = this.items;
                Modifier modifier2 = this.modifier;
                function1 = this.onItemClick;
                int i6 = this.changed;
                int i7 = this.defaults;
                return HistoryVideoActivityKt.historyListContent(i5, list2, modifier2, function1, i6, i7, composer, intValue);
        }
    }
}
