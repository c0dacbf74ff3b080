/*
 * Zero-argument callback whose single subject is read according to kind. Kind 2 finishes a
 * HalloweenStyleActivity, 1 opens a preview for a Uri, 0 reads progress from a MutableIntState,
 * and any other value opens the draw record from a Context.
 */
package com.ellerix.chatart.ui.draw.halloween;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class ContextUriSupplier implements Function0 {

    public final int kind;

    /**
     * Typed as Object, so nothing checks at construction that it matches kind; a mismatch shows up
     * as ClassCastException when invoke runs.
     */
    public final Object subject;

    public ContextUriSupplier(final Object subject, final int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        Object openImagePreview;
        switch (this.kind) {
            case 2: {
                openImagePreview = HalloweenStyleActivity.finishActivity((HalloweenStyleActivity) this.subject);
                break;
            }
            case 1: {
                openImagePreview = HalloweenGenerateRouteKt.openImagePreview((Uri) this.subject);
                break;
            }
            case 0: {
                openImagePreview = HalloweenGenerateRouteKt.getProcess((MutableIntState) this.subject);
                break;
            }
            default: {
                openImagePreview = HalloweenStyleUiKt.openDrawRecord((Context) this.subject);
                break;
            }
        }
        return openImagePreview;
    }
}
