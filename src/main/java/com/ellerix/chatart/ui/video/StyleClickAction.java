/*
 * No-argument function holding a style and a three-argument callback, so a click can later pass
 * both to a VideoFragmentKt handler that caseIndex picks.
 */
package com.ellerix.chatart.ui.video;

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StyleClickAction implements Function0 {
    public final int caseIndex;
    public final Function3 function;
    public final HomeStyleInfoBean.Style style;

    public StyleClickAction(Function3 function, HomeStyleInfoBean.Style style, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return VideoFragmentKt.onStyleSelected(function, style);
            // caseIndex 0 calls onStyleSelected; every other value calls onStyleTap with the same
            // two arguments.
            default:
                return VideoFragmentKt.onStyleTap(function, style);
        }
    }
}
