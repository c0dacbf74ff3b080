/*
 * Wraps a click on an ImageView in a ChatCollectAdapter row as a Kotlin one-argument function. It
 * passes the adapter, row index, item and clicked view to one of three static adapter handlers,
 * chosen by mode.
 */
package com.ellerix.chatart.widget.adapter;

import android.widget.ImageView;

import com.ellerix.chatart.entity.old.ChatCollect;

import kotlin.jvm.functions.Function1;

public final class ChatCollectImageCallback implements Function1 {

    // selects which adapter handler receives the click
    public final int mode;
    public final ChatCollectAdapter adapter;
    public final int index;
    public final ChatCollect collect;

    public ChatCollectImageCallback(ChatCollectAdapter adapter, int index, ChatCollect collect, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.index = index;
        this.collect = collect;
    }


    @Override
    public final Object invoke(Object o) {
        // Mode 0 goes to onCopyClick and mode 1 to onIconClick. Every other value, negatives
        // included, reaches onImageClick. Each branch casts the argument to ImageView.
        switch (mode) {
            case 0:
                {
                    ImageView button = (ImageView) o;
                    return ChatCollectAdapter.onCopyClick(adapter, index, collect, button);
                }
            case 1:
                {
                    ImageView button = (ImageView) o;
                    return ChatCollectAdapter.onIconClick(adapter, index, collect, button);
                }
            default:
                {
                    ImageView button = (ImageView) o;
                    return ChatCollectAdapter.onImageClick(adapter, index, collect, button);
                }
        }
    }
}
