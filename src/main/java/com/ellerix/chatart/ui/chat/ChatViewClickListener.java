/*
 * Adapts one-argument Kotlin callbacks to static ChatViewModel handlers for send errors, image
 * errors, chat-state changes and view clicks, chosen by a selector fixed at construction.
 */
package com.ellerix.chatart.ui.chat;

import android.view.View;

import com.ellerix.chatart.entity.old.ChatState;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class ChatViewClickListener implements Function1 {
    public final int switching;
    public final ChatViewModel model;

    public ChatViewClickListener(ChatViewModel model, int i) {
        this.switching = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 2 take an ApiException, and case 1 takes a ChatState. Case 3 and the default
        // take a View, so any selector above 3 reaches onStopReceivingClick.
        switch (this.switching) {
            case 0:
                return ChatViewModel.onSendError(this.model, (ApiException) obj);
            case 1:
                return ChatViewModel.onChatStateChanged(this.model, (ChatState) obj);
            case 2:
                return ChatViewModel.onImageError(this.model, (ApiException) obj);
            case 3:
                return ChatViewModel.onRetryClick(this.model, (View) obj);
            default:
                return ChatViewModel.onStopReceivingClick(this.model, (View) obj);
        }
    }
}
