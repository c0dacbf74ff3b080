/*
 * Wraps a ChatSearchDialog as a Kotlin one-argument function, so a clicked ImageView reaches one
 * of two static dialog members chosen by case number.
 */
package com.ellerix.chatart.ui.chat.dialog;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class SearchClickHandler implements Function1 {
    public final int caseId;
    public final ChatSearchDialog dialog;

    public SearchClickHandler(ChatSearchDialog chatSearchDialog, int i) {
        this.caseId = i;
        this.dialog = chatSearchDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 calls n; any other caseId, not only 1, falls through to l.
        switch (this.caseId) {
            case 0:
                return ChatSearchDialog.n(this.dialog, (ImageView) obj);
            default:
                return ChatSearchDialog.l(this.dialog, (ImageView) obj);
        }
    }
}
