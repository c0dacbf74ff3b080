/*
 * Wraps three picture callbacks of the activity as one Kotlin one-argument function; the id given
 * at construction picks the companion method that each invoke forwards to.
 */
package com.ellerix.chatart.ui.video.create.select;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSelectCallback implements Function1 {
    public final int lambdaId;
    public final ImageSelectActivity activity;

    public ImageSelectCallback(ImageSelectActivity imageSelectActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = imageSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Ids 0 and 1 expect a String and every other id a List, so a wrong argument type fails
        // with ClassCastException; each branch returns Unit.INSTANCE.
        switch (this.lambdaId) {
            case 0:
                ImageSelectActivity.Companion.onPictureSelected(this.activity, (String) value);
                return Unit.INSTANCE;
            case 1:
                ImageSelectActivity.Companion.onPictureCallback(this.activity, (String) value);
                return Unit.INSTANCE;
            default:
                ImageSelectActivity.Companion.onPicturesSelected(this.activity, (List) value);
                return Unit.INSTANCE;
        }
    }
}
