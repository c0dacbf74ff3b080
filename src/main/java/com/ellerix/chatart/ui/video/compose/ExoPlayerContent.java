/*
 * Carries the arguments of an ExoPlayer composable call so the composition runtime can run that
 * call again later. invoke receives a Composer and an Integer and hands them, with the stored
 * fields, to one of two restart functions in ExoPlayerComposableKt, picked by classId.
 */
package com.ellerix.chatart.ui.video.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExoPlayerContent implements Function2 {
    public final int classId;
    public final String source;
    public final boolean flag;
    public final int value;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    public ExoPlayerContent(String str, boolean z, int i, Function0 function0, int i2, int i3, int i4) {
        this.classId = i4;
        this.source = str;
        this.flag = z;
        this.value = i;
        this.callback = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 selects restartExoPlayerComposable, and any other value, not only 1, falls to
        // restartExoPlayerComposable1. The second argument is unboxed, so a null there throws
        // NullPointerException.
        switch (this.classId) {
            case 0:
                return ExoPlayerComposableKt.restartExoPlayerComposable(this.source, this.flag, this.value, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ExoPlayerComposableKt.restartExoPlayerComposable1(this.source, this.flag, this.value, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
