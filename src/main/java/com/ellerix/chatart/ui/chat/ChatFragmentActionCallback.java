/*
 * Adapts no-argument Kotlin callbacks to static ChatFragment handlers, choosing the handler by a
 * selector fixed at construction and returning its result.
 */
package com.ellerix.chatart.ui.chat;

import kotlin.jvm.functions.Function0;

public final class ChatFragmentActionCallback implements Function0 {
    public final int switching;
    public final ChatFragment value;

    public ChatFragmentActionCallback(ChatFragment fragment, int i) {
        this.switching = i;
        this.value = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 each name a handler; 6 or any other value, negative included, falls
        // through to onNewChat.
        switch (this.switching) {
            case 0:
                return ChatFragment.onScrollToBottom(this.value);
            case 1:
                return ChatFragment.onDismiss(this.value);
            case 2:
                return ChatFragment.all_s_subscribtion(this.value);
            case 3:
                return ChatFragment.onRetry(this.value);
            case 4:
                return ChatFragment.onStopReceiving(this.value);
            case 5:
                return ChatFragment.cancel_sub_dialog(this.value);
            default:
                return ChatFragment.onNewChat(this.value);
        }
    }
}
