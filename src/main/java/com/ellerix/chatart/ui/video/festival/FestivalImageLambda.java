/*
 * Holds a HalloweenStyleBean and an int index so a composable can be run later with a Composer and
 * an integer flag. Variant 0 calls festivalImagePageRestart and any other value calls
 * festivalImagePageScopeUpdate. Both paths receive the same bean and index, and only the target
 * function differs.
 */
package com.ellerix.chatart.ui.video.festival;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;

import kotlin.jvm.functions.Function2;

public final class FestivalImageLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ HalloweenStyleBean bean;
    public final /* synthetic */ int index;

    /**
     * The index is the second argument and the variant the third, so swapping them would pick the
     * wrong target and pass the variant as the index.
     */
    public /* synthetic */ FestivalImageLambda(HalloweenStyleBean halloweenStyleBean, int i, int i2) {
        this.variant = i2;
        this.bean = halloweenStyleBean;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                HalloweenStyleBean halloweenStyleBean = this.bean;
                int i2 = this.index;
                return FestivalImagePageKt.festivalImagePageRestart(halloweenStyleBean, i2, composer, intValue);
            default:
                HalloweenStyleBean halloweenStyleBean2 = this.bean;
                int i3 = this.index;
                return FestivalImagePageKt.festivalImagePageScopeUpdate(halloweenStyleBean2, i3, composer, intValue);
        }
    }
}
