/*
 * Wraps two composable bodies of the activity as one Kotlin function of (Composer, Integer),
 * passing the activity and the flags fixed at construction to the render method the id selects.
 */
package com.ellerix.chatart.ui.video.create.select;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ImageSelectComposeLambda implements Function2 {
    public final int lambdaId;
    public final ImageSelectActivity activity;
    public final int changedFlags;

    public ImageSelectComposeLambda(ImageSelectActivity imageSelectActivity, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = imageSelectActivity;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Id 0 renders the themed content and any other id the select screen; the boxed changed
        // argument is unboxed, so a null there throws NullPointerException.
        if (this.lambdaId != 0) {
            return ImageSelectActivity.renderImageSelectScreen(this.activity, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
        return ImageSelectActivity.renderThemedContent(this.activity, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
