/*
 * Binds a ChatFile to one of two of its static helpers as a Kotlin one-argument function: task 0
 * casts the argument to TextViewShape and calls a, and any other task casts it to ImageView and
 * calls e.
 */
package com.ellerix.chatart.ui.chat.view;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class ChatLinkClickListener implements Function1 {
    public final int task;
    public final ChatFile chatFile;

    public ChatLinkClickListener(ChatFile chatFile, int i) {
        this.task = i;
        this.chatFile = chatFile;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.task) {
            case 0:
                return ChatFile.a(this.chatFile, (TextViewShape) obj);
            default:
                return ChatFile.e(this.chatFile, (ImageView) obj);
        }
    }
}
