/*
 * One-argument callback that pairs a FaceInfo and a MutableState with an integer index from its
 * caller. Kind 0 asks whether that index is the selected style, and any other kind selects it.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;

import kotlin.jvm.functions.Function1;

public final class FaceInfoClickHandler implements Function1 {

    public final int kind;

    public final MutableState state;

    public final HalloweenStyleBean.FaceInfo faceInfo;

    public FaceInfoClickHandler(final HalloweenStyleBean.FaceInfo faceInfo, final MutableState state, final int kind) {
        this.kind = kind;
        this.faceInfo = faceInfo;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p) {
        final int n = this.kind;
        // Unboxing happens before the switch, so for both kinds a null argument throws
        // NullPointerException and a non-Integer argument throws ClassCastException.
        final int intValue = (Integer) p;
        Object o;
        switch (n) {
            default: {
                o = HalloweenGenerateRouteKt.selectStyleItem(this.faceInfo, this.state, intValue);
                break;
            }
            case 0: {
                o = HalloweenGenerateRouteKt.isStyleSelected(this.faceInfo, this.state, intValue);
                break;
            }
        }
        return o;
    }
}
