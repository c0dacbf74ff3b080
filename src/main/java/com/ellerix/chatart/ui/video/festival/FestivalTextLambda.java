/*
 * Lets the festival title item and the history tab item share one Function2 shape. Each instance
 * holds a string, a boolean, a Function0 callback and an int that is passed on as the changed
 * value. Variant 0 forwards these to titleItemContent and any other value to tabItemContent. Both
 * calls add the Composer and the unboxed integer given at invocation. The stored changed value and
 * the invocation integer are separate values, passed in that order.
 */
package com.ellerix.chatart.ui.video.festival;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FestivalTextLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ int changed;
    public final /* synthetic */ String title;
    public final /* synthetic */ boolean titleSecondary;
    public final /* synthetic */ Function0 onRetry;

    /**
     * The fourth argument becomes the changed field and the fifth the variant; swapping them
     * selects the wrong composable.
     */
    public /* synthetic */ FestivalTextLambda(String str, boolean z, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.titleSecondary = z;
        this.onRetry = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                String str = this.title;
                boolean z = this.titleSecondary;
                Function0 function0 = this.onRetry;
                int i2 = this.changed;
                return FestivalVideoUiKt.titleItemContent(str, z, function0, i2, composer, intValue);
            default:
                String str2 = this.title;
                boolean z2 = this.titleSecondary;
                Function0 function02 = this.onRetry;
                int i3 = this.changed;
                return HistoryVideoActivityKt.tabItemContent(str2, z2, function02, i3, composer, intValue);
        }
    }
}
