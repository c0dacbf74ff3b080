/*
 * Adapts one of two ChatFileLayout static helpers to a Kotlin one-argument function, chosen by the
 * task code fixed at construction: task 0 casts its argument to TextView and calls c, and any
 * other value casts it to ImageView and calls b.
 */
package com.ellerix.chatart.ui.chat.view;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ChatFileLayoutFunction implements Function1 {
    public final int task;
    public final ChatFileLayout chatFileLayout;

    public ChatFileLayoutFunction(ChatFileLayout chatFileLayout, int i) {
        this.task = i;
        this.chatFileLayout = chatFileLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.task) {
            case 0:
                return ChatFileLayout.c(this.chatFileLayout, (TextView) obj);
            default:
                return ChatFileLayout.b(this.chatFileLayout, (ImageView) obj);
        }
    }
}
