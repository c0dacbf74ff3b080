/*
 * Adapts three-argument Kotlin callbacks to one of two ChatFragment click handlers, chosen by a
 * selector fixed at construction.
 */
package com.ellerix.chatart.ui.chat;

import com.ellerix.chatart.entity.old.ChatRecord;

import kotlin.jvm.functions.Function3;

public final class ChatFragmentImageCallback implements Function3 {
    public final int switching;
    public final ChatFragment value;

    public ChatFragmentImageCallback(ChatFragment fragment, int i) {
        this.switching = i;
        this.value = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Selector 0 expects (String, Integer, Integer). Any other value expects (Integer,
        // ChatRecord, Integer), so the argument layout depends on the selector.
        switch (this.switching) {
            case 0:
                return ChatFragment.onSmallRecyclerChatChildItemClick(this.value, (String) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
            default:
                return ChatFragment.onChatRecordClick(this.value, ((Integer) obj).intValue(), (ChatRecord) obj2, ((Integer) obj3).intValue());
        }
    }
}
