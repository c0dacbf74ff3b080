/*
 * Defers a picture-selection action on PictureSelectUtils as a no-argument function. It captures
 * the utils instance and a count, which is passed through unchanged. Kind 0 picks images, kind 1
 * picks album photos, and any other kind selects a picture or photo.
 */
package com.ellerix.chatart.utils;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PictureSelectSupplier implements Function0 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ PictureSelectUtils utils;
    public final /* synthetic */ int count;

    public PictureSelectSupplier(PictureSelectUtils utils, int count, int kind) {
        this.kind = kind;
        this.utils = utils;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PictureSelectUtils.pickImagesAction(this.utils, this.count);
            case 1:
                return PictureSelectUtils.pickAlbumPhoto(this.utils, this.count);
            default:
                return PictureSelectUtils.selectPicturePhoto(this.utils, this.count);
        }
    }
}
