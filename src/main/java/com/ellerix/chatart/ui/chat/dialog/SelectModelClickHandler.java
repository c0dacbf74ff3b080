/*
 * Bundles a popup window and a result callback into a Kotlin one-argument function, so a clicked
 * View is handed, with both, to one of two static SelectChatModelPop members.
 */
package com.ellerix.chatart.ui.chat.dialog;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

public final class SelectModelClickHandler implements Function1 {
    public final int caseId;
    public final PopupWindow window;
    public final Function1 callback;

    public SelectModelClickHandler(PopupWindow popupWindow, Function1 function1, int i) {
        this.caseId = i;
        this.window = popupWindow;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 routes to a; every other caseId routes to b.
        switch (this.caseId) {
            case 0:
                return SelectChatModelPop.a(this.window, this.callback, (View) obj);
            default:
                return SelectChatModelPop.b(this.window, this.callback, (View) obj);
        }
    }
}
