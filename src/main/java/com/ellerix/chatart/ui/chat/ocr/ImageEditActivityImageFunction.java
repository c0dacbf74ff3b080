/*
 * Wraps an ImageEditActivity as a Kotlin one-argument function that sends a clicked ImageView to
 * one of three static activity members by case number.
 */
package com.ellerix.chatart.ui.chat.ocr;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class ImageEditActivityImageFunction implements Function1 {
    public final int caseId;
    public final ImageEditActivity activity;

    public ImageEditActivityImageFunction(ImageEditActivity imageEditActivity, int i) {
        this.caseId = i;
        this.activity = imageEditActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 maps to n, 1 to p, and every other value, including negatives, to o.
        switch (this.caseId) {
            case 0:
                return ImageEditActivity.n(this.activity, (ImageView) obj);
            case 1:
                return ImageEditActivity.p(this.activity, (ImageView) obj);
            default:
                return ImageEditActivity.o(this.activity, (ImageView) obj);
        }
    }
}
