/*
 * Wraps a RecognitIntroduceDialog as a Kotlin one-argument function, with a case number choosing
 * which of its two static members receives the clicked view.
 */
package com.ellerix.chatart.ui.chat.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class RecognitClickHandler implements Function1 {
    public final int caseId;
    public final RecognitIntroduceDialog dialog;

    public RecognitClickHandler(RecognitIntroduceDialog recognitIntroduceDialog, int i) {
        this.caseId = i;
        this.dialog = recognitIntroduceDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 expects a TextView and every other caseId expects an ImageView; the wrong view
        // type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return RecognitIntroduceDialog.l(this.dialog, (TextView) obj);
            default:
                return RecognitIntroduceDialog.m(this.dialog, (ImageView) obj);
        }
    }
}
