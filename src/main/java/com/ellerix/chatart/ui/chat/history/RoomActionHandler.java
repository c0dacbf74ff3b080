/*
 * Turns a ChatHistoryActivity into a Kotlin two-argument function whose Integer arguments are
 * unboxed and passed to one of two static activity members.
 */
package com.ellerix.chatart.ui.chat.history;

import kotlin.jvm.functions.Function2;

public final class RoomActionHandler implements Function2 {
    public final int caseId;
    public final ChatHistoryActivity activity;

    public RoomActionHandler(ChatHistoryActivity chatHistoryActivity, int i) {
        this.caseId = i;
        this.activity = chatHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 calls r and any other caseId calls o; a null argument throws NullPointerException
        // on unboxing.
        switch (this.caseId) {
            case 0:
                return ChatHistoryActivity.r(this.activity, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            default:
                return ChatHistoryActivity.o(this.activity, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
        }
    }
}
