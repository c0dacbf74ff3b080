/*
 * Wraps a Compose call into ChatImageToVideoMaskKt as a two-argument function of a Composer and an
 * int, so the flag, rect, callback and changed values captured at construction are replayed on
 * each invocation.
 */
package com.ellerix.chatart.ui.chat.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatImageToVideoMaskRecompose implements Function2 {
    public final Rect rect;
    public final int changed;
    public final Function0 callback;
    public final boolean flag;
    public final int task;

    /**
     * The fourth argument becomes changed and the fifth selects the task, so (true, r, f, 3, 0)
     * later calls e with changed 3.
     */
    public ChatImageToVideoMaskRecompose(boolean z, Rect rect, Function0 function0, int i, int i2) {
        this.task = i2;
        this.flag = z;
        this.rect = rect;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Task 0 forwards to e and every other task value to c, both with the same captured values
        // followed by the Composer and the unboxed int, so obj must be a Composer and obj2 an
        // Integer or the casts throw ClassCastException.
        switch (this.task) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChatImageToVideoMaskKt.e(this.flag, this.rect, this.callback, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChatImageToVideoMaskKt.c(this.flag, this.rect, this.callback, this.changed, composer2, intValue2);
        }
    }
}
