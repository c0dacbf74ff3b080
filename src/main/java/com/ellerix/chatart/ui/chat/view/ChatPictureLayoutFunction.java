/*
 * Exposes five ChatPictureLayout static helpers through one Kotlin one-argument function class,
 * the helper picked by the task code stored at construction and the argument cast to the view type
 * that helper takes.
 */
package com.ellerix.chatart.ui.chat.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;

public final class ChatPictureLayoutFunction implements Function1 {
    public final int task;
    public final ChatPictureLayout chatPictureLayout;

    public ChatPictureLayoutFunction(ChatPictureLayout chatPictureLayout, int i) {
        this.task = i;
        this.chatPictureLayout = chatPictureLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tasks 0 to 3 map to h, c, a and d; any other value, such as 4 or -1, falls to e with a
        // TextView cast, so a wrong view type surfaces here as ClassCastException.
        switch (this.task) {
            case 0:
                return ChatPictureLayout.h(this.chatPictureLayout, (TextView) obj);
            case 1:
                return ChatPictureLayout.c(this.chatPictureLayout, (RoundedImageView) obj);
            case 2:
                return ChatPictureLayout.a(this.chatPictureLayout, (ImageView) obj);
            case 3:
                return ChatPictureLayout.d(this.chatPictureLayout, (ImageView) obj);
            default:
                return ChatPictureLayout.e(this.chatPictureLayout, (TextView) obj);
        }
    }
}
