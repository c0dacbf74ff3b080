/*
 * Captures the arguments of a banner composable (items, auto-play flag, modifier, callback and two
 * ints) so it can be invoked later as a function of a Composer and an int. Every captured value is
 * forwarded in the same order.
 */
package com.ellerix.chatart.ui.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeBannerViewCallback implements Function2 {
    public final int kind;
    public final boolean autoPlay;
    public final Function1 callback;
    public final List items;
    public final Modifier modifier;
    public final int selected;
    public final int total;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit invokeHomeBannerViewUi;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Here kind 0 selects the Update variant, unlike HomeBannerBoxCallback where kind
                // 0 selects the plain one; any other kind calls invokeHomeBannerViewUi.
                invokeHomeBannerViewUi = HomeBannerViewUiKt.invokeHomeBannerViewUiUpdate(this.items, this.autoPlay, this.modifier, this.callback, this.selected, this.total, composer, intValue);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                invokeHomeBannerViewUi = HomeBannerViewUiKt.invokeHomeBannerViewUi(this.items, this.autoPlay, this.modifier, this.callback, this.selected, this.total, composer2, intValue2);
                break;
        }
        return invokeHomeBannerViewUi;
    }

    /**
     * Kind is the last argument; for example (items, true, m, f, 1, 3, 1) calls
     * invokeHomeBannerViewUi(items, true, m, f, 1, 3, composer, int).
     */
    public HomeBannerViewCallback(List list, boolean z, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.autoPlay = z;
        this.modifier = modifier;
        this.callback = function1;
        this.selected = i;
        this.total = i2;
    }
}
