/*
 * Wraps one of eight static PreviewFilterActivity handlers in a Function1 bound to a given
 * activity, so each one can be passed where a one-argument lambda is needed. The int given at
 * construction picks the handler. invoke casts its single argument to the type that handler takes
 * and returns the handler's result.
 */
package com.ellerix.chatart.ui.draw.halloween.preview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class PreviewFilterCallback implements Function1 {
    public final int variant;
    public final PreviewFilterActivity activity;

    /**
     * Any variant outside 0 to 6, negative values included, reaches the default branch and calls
     * onSecondaryImageClick.
     */
    public PreviewFilterCallback(PreviewFilterActivity previewFilterActivity, int i) {
        this.variant = i;
        this.activity = previewFilterActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PreviewFilterActivity.onLayoutClick(this.activity, (LinearLayout) obj);
            case 1:
                return PreviewFilterActivity.onSecondaryLayoutClick(this.activity, (LinearLayout) obj);
            case 2:
                return PreviewFilterActivity.onUiStateChanged(this.activity, (UiState) obj);
            case 3:
                // The Boolean is unboxed here, so a null argument throws NullPointerException
                // instead of reaching the handler.
                return PreviewFilterActivity.onFlagChanged(this.activity, ((Boolean) obj).booleanValue());
            case 4:
                return PreviewFilterActivity.onTextReceived(this.activity, (String) obj);
            case 5:
                return PreviewFilterActivity.onImageClick(this.activity, (ImageView) obj);
            case 6:
                return PreviewFilterActivity.onTextClick(this.activity, (TextView) obj);
            default:
                return PreviewFilterActivity.onSecondaryImageClick(this.activity, (ImageView) obj);
        }
    }
}
