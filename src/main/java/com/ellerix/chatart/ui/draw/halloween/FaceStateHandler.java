/*
 * One-argument callback for the style picker. invoke unboxes the argument to an int index and
 * passes it, with the captured FaceInfo and three MutableState holders, to a style-selection
 * handler on HalloweenStyleUiKt. Kind 0 uses the merge variant and any other kind uses the plain
 * one.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;

import kotlin.jvm.functions.Function1;

public final class FaceStateHandler implements Function1 {

    public final int kind;

    public final MutableState selectedState;

    public final MutableState styleState;

    /**
     * All three state holders are passed by reference on every call, so the handlers read and can
     * write the same objects their creator holds.
     */
    public final MutableState isShowDialog;

    public final HalloweenStyleBean.FaceInfo faceInfo;

    public FaceStateHandler(final HalloweenStyleBean.FaceInfo faceInfo, final MutableState selectedState, final MutableState styleState, final MutableState isShowDialog, final int kind) {
        this.kind = kind;
        this.faceInfo = faceInfo;
        this.selectedState = selectedState;
        this.styleState = styleState;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public final Object invoke(final Object p) {
        final int n = this.kind;
        // A null argument fails here with NullPointerException before either handler runs.
        final int intValue = (Integer) p;
        Object o;
        switch (n) {
            default: {
                o = HalloweenStyleUiKt.onStyleItemSelected(this.faceInfo, this.selectedState, this.styleState, this.isShowDialog, intValue);
                break;
            }
            case 0: {
                o = HalloweenStyleUiKt.onMergeStyleSelected(faceInfo, this.selectedState, this.styleState, this.isShowDialog, intValue);
                break;
            }
        }
        return o;
    }
}
