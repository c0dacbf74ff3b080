/*
 * Turns a KeywordDialog into a no-argument Kotlin function that produces a value on demand:
 * variant 0 calls KeywordDialog.supplyValue, and every other variant calls
 * KeywordDialog$viewPagerData$adapter$1.supplyValue with the same dialog.
 */
package com.ellerix.chatart.ui.draw.dialog;

import kotlin.jvm.functions.Function0;

public final class KeywordDialogSupplier implements Function0 {
    public final KeywordDialog dialog;
    public final int variant;

    public KeywordDialogSupplier(KeywordDialog keywordDialog, int variant) {
        this.variant = variant;
        this.dialog = keywordDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return KeywordDialog.supplyValue(this.dialog);
            default:
                return KeywordDialog$viewPagerData$adapter$1.supplyValue(this.dialog);
        }
    }
}
