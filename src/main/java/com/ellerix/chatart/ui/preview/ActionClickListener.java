/*
 * Routes one Kotlin Function1 callback to one of four static ImagePreviewActivity handlers, picked
 * by the integer type fixed at construction.
 */
package com.ellerix.chatart.ui.preview;

import android.widget.ImageView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements Function1 {
    public final int type;
    public final ImagePreviewActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to what its handler takes, so a mismatched argument throws
        // ClassCastException; any type other than 0, 1 or 2 falls to the default, which treats the
        // argument as a String.
        switch (this.type) {
            case 0:
                return ImagePreviewActivity.onCloseClick(this.activity, (ImageView) obj);
            case 1:
                return ImagePreviewActivity.onSaveClick(this.activity, (ImageView) obj);
            case 2:
                return ImagePreviewActivity.onUiStateChanged(this.activity, (UiState) obj);
            default:
                return ImagePreviewActivity.onImageEdited(this.activity, (String) obj);
        }
    }

    public ActionClickListener(ImagePreviewActivity imagePreviewActivity, int i) {
        this.type = i;
        this.activity = imagePreviewActivity;
    }
}
