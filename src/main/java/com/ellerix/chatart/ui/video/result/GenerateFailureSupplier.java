/*
 * Defers one of three GenerateFailureActivity actions as a no-argument function bound to the
 * captured activity. Kind 0 closes after a delete, kind 1 closes the activity, and any other kind
 * deletes the video.
 */
package com.ellerix.chatart.ui.video.result;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class GenerateFailureSupplier implements Function0 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ GenerateFailureActivity activity;

    public GenerateFailureSupplier(GenerateFailureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GenerateFailureActivity.closeAfterDelete(this.activity);
            case 1:
                return GenerateFailureActivity.closeActivity(this.activity);
            default:
                return GenerateFailureActivity.deleteVideo(this.activity);
        }
    }
}
