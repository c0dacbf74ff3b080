/*
 * Routes five no-argument actions that all act on one shared MutableState through a single
 * supplier class, so every branch sees the same state object captured at construction.
 */
package com.ellerix.chatart.ui.video.extend;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class VideoExtendStateSupplier implements Function0 {
    public final int lambdaId;
    public final MutableState state;

    public VideoExtendStateSupplier(MutableState mutableState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 pick their helper directly; any other id, such as 4, calls
        // dismissGenerateDialog.
        switch (this.lambdaId) {
            case 0:
                return VideoExtendUiKt.hideMask(this.state);
            case 1:
                return VideoExtendUiKt.showTemplateDialog(this.state);
            case 2:
                return VideoExtendUiKt.clearSelectedTemplate(this.state);
            case 3:
                return VideoExtendUiKt.hideTemplateDialog(this.state);
            default:
                return VideoExtendUiKt.dismissGenerateDialog(this.state);
        }
    }
}
