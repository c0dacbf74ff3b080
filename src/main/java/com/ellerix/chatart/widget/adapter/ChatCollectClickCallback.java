/*
 * Turns an event from a ChatCollectAdapter row into a Kotlin one-argument function. It passes the
 * item, its binding, the adapter and the row position to a static handler on ChatCollectAdapter.
 * The handler is fixed when the object is built. The constructor that takes the binding first
 * selects toggleVoicePlay, and the one that takes the ChatCollect first selects onCheckedChanged.
 */
package com.ellerix.chatart.widget.adapter;

import android.widget.ImageView;

import com.ellerix.chatart.databinding.ItemCollectChatLayoutBinding;
import com.ellerix.chatart.entity.old.ChatCollect;

import kotlin.jvm.functions.Function1;

public final class ChatCollectClickCallback implements Function1 {

    // 0: the argument is a Boolean, otherwise it is the clicked ImageView
    public final int mode;
    public final ItemCollectChatLayoutBinding binding;
    public final ChatCollect chatCollect;
    public final ChatCollectAdapter adapter;
    public final int position;

    /**
     * Sets mode 1, so invoke treats its argument as the clicked ImageView and calls
     * toggleVoicePlay.
     */
    public ChatCollectClickCallback(ItemCollectChatLayoutBinding binding, ChatCollect chatCollect, ChatCollectAdapter adapter, int position) {
        this.mode = 1;
        this.binding = binding;
        this.chatCollect = chatCollect;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    // Unboxing throws NullPointerException for a null argument, and the cast
                    // throws ClassCastException if the argument is not a Boolean.
                    boolean checked = (Boolean) o;
                    return ChatCollectAdapter.onCheckedChanged(chatCollect, binding, adapter, position, checked);
                }
            default:
                {
                    // Any argument that is not an ImageView throws ClassCastException here.
                    ImageView imageView = (ImageView) o;
                    return ChatCollectAdapter.toggleVoicePlay(binding, chatCollect, adapter, position, imageView);
                }
        }
    }

    public ChatCollectClickCallback(ChatCollect chatCollect, ItemCollectChatLayoutBinding binding, ChatCollectAdapter adapter, int position) {
        this.mode = 0;
        this.chatCollect = chatCollect;
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }
}
