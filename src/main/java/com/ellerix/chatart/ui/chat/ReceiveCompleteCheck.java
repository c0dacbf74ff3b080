/*
 * Adapts no-argument Kotlin callbacks to three static helpers. The captured value is held as
 * Object and cast according to the selector.
 */
package com.ellerix.chatart.ui.chat;

import kotlin.jvm.functions.Function0;

public final class ReceiveCompleteCheck implements Function0 {
    public final int switching;
    public final Object value;

    public ReceiveCompleteCheck(Object obj, int i) {
        this.switching = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // Case 0 casts the value to Function0 and case 1 to String. Any other selector expects a
        // ChatViewModel, so a mismatch throws ClassCastException.
        switch (this.switching) {
            case 0:
                return ChatFragment.isAlwaysShowDownloadBtn((Function0) this.value);
            case 1:
                return ChatFragment.getVersionType((String) this.value);
            default:
                return ChatViewModel.isReceiveComplete2((ChatViewModel) this.value);
        }
    }
}
