/*
 * Captures a BoxScope and three ints so a banner's bottom-circle composable can be rendered later
 * as a function of a Composer and an int. Kind 0 calls invokeBottomCircleUi and any other kind
 * calls invokeBottomCircleUiUpdate, each with the same captured values.
 */
package com.ellerix.chatart.ui.home.compose;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeBannerBoxCallback implements Function2 {
    public final int kind;
    public final int index;
    public final int offset;
    public final BoxScope scope;
    public final int size;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit invokeBottomCircleUiUpdate;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                invokeBottomCircleUiUpdate = HomeBannerViewUiKt.invokeBottomCircleUi(this.scope, this.index, this.size, this.offset, composer, intValue);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                invokeBottomCircleUiUpdate = HomeBannerViewUiKt.invokeBottomCircleUiUpdate(this.scope, this.index, this.size, this.offset, composer2, intValue2);
                break;
        }
        return invokeBottomCircleUiUpdate;
    }

    /**
     * Arguments arrive as scope, index, size, offset, then kind; for example (s, 2, 5, 0, 1) later
     * calls invokeBottomCircleUiUpdate(s, 2, 5, 0, composer, int).
     */
    public HomeBannerBoxCallback(BoxScope boxScope, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.scope = boxScope;
        this.index = i;
        this.size = i2;
        this.offset = i3;
    }
}
