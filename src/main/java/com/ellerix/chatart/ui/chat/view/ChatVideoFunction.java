/*
 * Routes one argument to one of three ChatVideo static helpers by the stored task: 0 passes a
 * TextViewShape to d, 1 passes an ImageView to a, and any other value unboxes an Integer for c.
 */
package com.ellerix.chatart.ui.chat.view;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class ChatVideoFunction implements Function1 {
    public final int task;
    public final ChatVideo chatVideo;

    public ChatVideoFunction(ChatVideo chatVideo, int i) {
        this.task = i;
        this.chatVideo = chatVideo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.task) {
            case 0:
                return ChatVideo.d(this.chatVideo, (TextViewShape) obj);
            case 1:
                return ChatVideo.a(this.chatVideo, (ImageView) obj);
            default:
                // The argument must be a non-null Integer here, since unboxing null throws
                // NullPointerException.
                return ChatVideo.c(this.chatVideo, ((Integer)obj).intValue());
        }
    }
}
