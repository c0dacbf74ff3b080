/*
 * Two-argument Compose callback that captures a text, a Function0 and a changed value. It forwards
 * them with the Composer and Integer flags to the Halloween title renderer for kind 0, or to the
 * image-select item view for any other kind.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageSelectContent implements Function2 {

    public final int kind;

    public final int changed;

    public final Function0 callback;

    public final String text;

    /**
     * Parameter order differs from field order: changed comes first and kind second. Swapping them
     * at a call site still compiles but changes the branch taken.
     */
    public ImageSelectContent(final int changed, final int kind, final String text, final Function0 callback) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        Object renderTitle;
        switch (this.kind) {
            default: {
                renderTitle = ImageSelectUiKt.updateImageItemView(this.text, this.callback, this.changed, (Composer) composer, (Integer) flags);
                break;
            }
            case 0: {
                renderTitle = HalloweenStyleUiKt.renderTitle(this.text, this.callback, this.changed, (Composer) composer, (Integer) flags);
                break;
            }
        }
        return renderTitle;
    }
}
