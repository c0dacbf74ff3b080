/*
 * Zero-argument callback bound to one CreateVideoActivity. classId 0 dismisses the generate dialog
 * through the collector helper, and any other id returns whatever CreateVideoActivity.isPlaying
 * reports for that activity.
 */
package com.ellerix.chatart.ui.video.create;

import kotlin.jvm.functions.Function0;

public final class CreateVideoInitializer implements Function0 {
    public final int classId;
    public final CreateVideoActivity activity;

    public CreateVideoInitializer(CreateVideoActivity createVideoActivity, int i) {
        this.classId = i;
        this.activity = createVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CreateVideoActivity$initShowGenerateDialogCollect$1$1$1.dismissDialog(this.activity);
            default:
                return CreateVideoActivity.isPlaying(this.activity);
        }
    }
}
