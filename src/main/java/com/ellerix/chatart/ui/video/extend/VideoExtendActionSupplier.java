/*
 * Wraps a no-argument action supplied by the caller in one of four named helpers of the extend
 * screen, chosen by the id, and returns whatever that helper returns.
 */
package com.ellerix.chatart.ui.video.extend;

import kotlin.jvm.functions.Function0;

public final class VideoExtendActionSupplier implements Function0 {
    public final int lambdaId;
    public final Function0 action;

    public VideoExtendActionSupplier(Function0 action, int lambdaId) {
        this.lambdaId = lambdaId;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 map directly; any id from 3 up reaches onExamplesClick.
        switch (this.lambdaId) {
            case 0:
                return VideoExtendUiKt.runUploadCallback(this.action);
            case 1:
                return VideoExtendUiKt.runPendingAction(this.action);
            case 2:
                return VideoExtendUiKt.runTemplateCallback(this.action);
            default:
                return VideoExtendUiKt.onExamplesClick(this.action);
        }
    }
}
