/*
 * Routes one argument to one of three ChatWeb static helpers by the stored task: 0 unboxes an
 * Integer for c, 1 passes a TextViewShape to b, and any other value passes an ImageView to a.
 */
package com.ellerix.chatart.ui.chat.view;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class ChatWebFunction implements Function1 {
    public final int task;
    public final ChatWeb chatWeb;

    public ChatWebFunction(ChatWeb chatWeb, int i) {
        this.task = i;
        this.chatWeb = chatWeb;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.task) {
            case 0:
                return ChatWeb.c(this.chatWeb, ((Integer)obj).intValue());
            case 1:
                return ChatWeb.b(this.chatWeb, (TextViewShape) obj);
            default:
                return ChatWeb.a(this.chatWeb, (ImageView) obj);
        }
    }
}
