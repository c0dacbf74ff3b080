/*
 * Presents the two dismiss actions of the dialog as one Kotlin no-argument function, with the
 * constructor id choosing between them.
 */
package com.ellerix.chatart.ui.video.dialog;

import kotlin.jvm.functions.Function0;

public final class GenerateTipsDialogSupplier implements Function0 {
    public final int lambdaId;
    public final GenerateTipsDialog dialog;

    public GenerateTipsDialogSupplier(GenerateTipsDialog generateTipsDialog, int lambdaId) {
        this.lambdaId = lambdaId;
        this.dialog = generateTipsDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 calls dismissOnly; any other id calls dismissAndViewNow on the same dialog.
        switch (this.lambdaId) {
            case 0:
                return GenerateTipsDialog.dismissOnly(this.dialog);
            default:
                return GenerateTipsDialog.dismissAndViewNow(this.dialog);
        }
    }
}
