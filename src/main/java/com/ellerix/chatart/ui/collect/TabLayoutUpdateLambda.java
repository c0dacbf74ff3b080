/*
 * Adapts a Compose call to a two-argument function of a Composer and an int, replaying the
 * captured value, callback and changed arguments: task 0 calls CollectActivityKt.b, and any other
 * task calls FestivalVideoUiKt.r.
 */
package com.ellerix.chatart.ui.collect;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabLayoutUpdateLambda implements Function2 {
    public final int task;
    public final int value;
    public final Function1 callback;
    public final int changed;

    /**
     * The third constructor argument is the task and the second is changed, so (5, 0, 1, f) later
     * calls r with value 5 and changed 0.
     */
    public TabLayoutUpdateLambda(int i, int i2, int i3, Function1 function1) {
        this.task = i3;
        this.value = i;
        this.callback = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.task) {
            case 0:
                intValue = ((Integer) obj2).intValue();
                return CollectActivityKt.b(value, callback, changed, (Composer) obj, intValue);
            default:
                intValue = ((Integer) obj2).intValue();
                return FestivalVideoUiKt.r(value, callback, changed, (Composer) obj, intValue);
        }
    }
}
