/*
 * Captures a ChatImageActionAdapter, a picture string and a position, so that an ImageView click
 * on an image action forwards them to the download or edit callback.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class ChatImageActionTextFunction implements Function1 {
    // Selects which ChatImageActionAdapter callback invoke() forwards to.
    public final int type;
    public final ChatImageActionAdapter adapter;
    public final int position;
    public final String text;

    /**
     * The picture argument is stored as text and passed second to both callbacks, after the
     * adapter and before the position.
     */
    public ChatImageActionTextFunction(ChatImageActionAdapter adapter, String picture, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.text = picture;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only type 0 downloads; every other value edits, with identical arguments.
        switch (this.type) {
            case 0:
                return ChatImageActionAdapter.invokeDownloadClick(
                        adapter,
                        text,
                        position,
                        (ImageView) obj);
            default:
                return ChatImageActionAdapter.invokeEditClick(
                        adapter,
                        text,
                        position,
                        (ImageView) obj);
        }
    }
}
