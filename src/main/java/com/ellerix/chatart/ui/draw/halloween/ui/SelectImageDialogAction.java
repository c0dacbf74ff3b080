/*
 * Turns one Function1 into three no-argument actions for the image source dialog. Variant 0 calls
 * onCameraClick, 1 calls onGalleryClick, and any other value calls onCancelClick, each given the
 * same callback.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectImageDialogAction implements Function0 {
    public final int variant;
    public final Function1 callback;

    public SelectImageDialogAction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectImageDialogViewKt.onCameraClick(this.callback);
            case 1:
                return SelectImageDialogViewKt.onGalleryClick(this.callback);
            default:
                return SelectImageDialogViewKt.onCancelClick(this.callback);
        }
    }
}
