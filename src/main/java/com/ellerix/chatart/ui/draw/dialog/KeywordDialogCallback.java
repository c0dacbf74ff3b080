/*
 * Packs four KeywordDialog callbacks into one Kotlin one-argument function, choosing by the
 * variant given at construction and casting the single argument to the type that callback expects.
 */
package com.ellerix.chatart.ui.draw.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class KeywordDialogCallback implements Function1 {
    public final KeywordDialog dialog;
    public final int variant;

    public KeywordDialogCallback(KeywordDialog keywordDialog, int variant) {
        this.variant = variant;
        this.dialog = keywordDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0, 1 and 2 map to the index, image and text handlers; any other value, such as
        // 3, reaches handleImageViewSecondary, and variant 0 unboxes its argument as an Integer.
        switch (this.variant) {
            case 0:
                return KeywordDialog.handleKeywordIndex(this.dialog, ((Integer) obj).intValue());
            case 1:
                return KeywordDialog.handleImageView(this.dialog, (ImageView) obj);
            case 2:
                return KeywordDialog.handleTextView(this.dialog, (TextView) obj);
            default:
                return KeywordDialog.handleImageViewSecondary(this.dialog, (ImageView) obj);
        }
    }
}
