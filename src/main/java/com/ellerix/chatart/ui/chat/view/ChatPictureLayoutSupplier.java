/*
 * Turns a ChatPictureLayout into a no-argument Kotlin function whose result comes from g when task
 * is 0 and from f for any other task value, with the layout reference held for the function's
 * lifetime.
 */
package com.ellerix.chatart.ui.chat.view;

import kotlin.jvm.functions.Function0;

public final class ChatPictureLayoutSupplier implements Function0 {
    public final int task;
    public final ChatPictureLayout chatPictureLayout;

    public ChatPictureLayoutSupplier(ChatPictureLayout chatPictureLayout, int i) {
        this.task = i;
        this.chatPictureLayout = chatPictureLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.task) {
            case 0:
                return ChatPictureLayout.g(this.chatPictureLayout);
            default:
                return ChatPictureLayout.f(this.chatPictureLayout);
        }
    }
}
