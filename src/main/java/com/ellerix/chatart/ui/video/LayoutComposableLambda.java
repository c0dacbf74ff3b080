/*
 * Wraps one of six layout composables as a two-argument function. The list and int are bound when
 * the object is built. Each invoke call supplies a Composer and an int, and all four values go to
 * the target that kind picks.
 */
package com.ellerix.chatart.ui.video;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.create.InspirationLayoutKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LayoutComposableLambda implements Function2 {
    // Selects which composable the call is forwarded to
    public final int kind;
    public final List list;
    public final int changed;

    /**
     * The kind is the last argument and changed is the middle one. So new
     * LayoutComposableLambda(list, 5, 2) stores changed 5 and kind 2, which routes to
     * restartGuideMask33.
     */
    public LayoutComposableLambda(List list, int i, int i2) {
        this.kind = i2;
        this.list = list;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The casts throw ClassCastException unless the call passes a Composer and an Integer. A
        // null second argument fails when it is unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return VideoTopLayoutKt.videoTopLayoutUpdate(this.changed, this.list, composer, intValue);
            case 1:
                return VideoTopLayoutKt.videoTopLayoutEmptyUpdate(this.changed, this.list, composer, intValue);
            case 2:
                return InspirationLayoutKt.restartGuideMask33(this.changed, this.list, composer, intValue);
            case 3:
                return InspirationLayoutKt.restartGuideMask30(this.changed, this.list, composer, intValue);
            case 4:
                return InspirationLayoutKt.restartGuideMask26(this.changed, this.list, composer, intValue);
            // Every kind outside 0 to 4, negatives included, lands here.
            default:
                return InspirationLayoutKt.restartGuideMask43(this.changed, this.list, composer, intValue);
        }
    }
}
