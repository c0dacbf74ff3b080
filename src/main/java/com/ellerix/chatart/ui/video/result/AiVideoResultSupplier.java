/*
 * Defers one of three AiVideoResultActivity actions until invoked with no arguments, and each
 * action receives the captured activity. Kind 0 creates the player, kind 1 finishes after a
 * delete, and any other kind builds the delete dialog message.
 */
package com.ellerix.chatart.ui.video.result;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AiVideoResultSupplier implements Function0 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ AiVideoResultActivity activity;

    public AiVideoResultSupplier(AiVideoResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AiVideoResultActivity.createPlayer(this.activity);
            case 1:
                return AiVideoResultActivity.finishAfterDelete(this.activity);
            default:
                return AiVideoResultActivity.createDeleteDialogMessage(this.activity);
        }
    }
}
