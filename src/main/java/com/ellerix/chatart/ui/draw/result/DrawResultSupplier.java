/*
 * One Function0 class stands in for three zero-argument callbacks of DrawResultActivity. The
 * action code fixed at construction decides which static activity method is called, and the held
 * activity is passed to it.
 */
package com.ellerix.chatart.ui.draw.result;

import kotlin.jvm.functions.Function0;

public final class DrawResultSupplier implements Function0 {
    public final int action;

    public final DrawResultActivity activity;

    public DrawResultSupplier(DrawResultActivity drawResultActivity, int i) {
        this.action = i;
        this.activity = drawResultActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 builds the picture adapter and 1 fetches the layout binding. Every other value,
        // not just 2, falls through to advanceBanner.
        switch (this.action) {
            case 0:
                return DrawResultActivity.createPictureAdapter(this.activity);
            case 1:
                return DrawResultActivity.getResultLayoutBinding(this.activity);
            default:
                return DrawResultActivity.advanceBanner(this.activity);
        }
    }
}
