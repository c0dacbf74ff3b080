/*
 * Exposes four no-argument actions of the activity through one Kotlin supplier type; the id fixed
 * at construction chooses which static method runs, and its result is returned unchanged.
 */
package com.ellerix.chatart.ui.video.create.select;

import kotlin.jvm.functions.Function0;

public final class ImageSelectSupplier implements Function0 {
    public final int lambdaId;
    public final ImageSelectActivity activity;

    public ImageSelectSupplier(ImageSelectActivity imageSelectActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = imageSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 map one to one, and every other id, 3 or beyond, falls through to
        // createPictureUtils.
        switch (this.lambdaId) {
            case 0:
                return ImageSelectActivity.finishActivity(this.activity);
            case 1:
                return ImageSelectActivity.enableCompress(this.activity);
            case 2:
                return ImageSelectActivity.disableCompress(this.activity);
            default:
                return ImageSelectActivity.createPictureUtils(this.activity);
        }
    }
}
