/*
 * Adapts two-argument Kotlin callbacks, each taking an Integer second argument, to static
 * handlers. The target is held as Object because selectors 0 to 3 expect a ChatFragment while the
 * default expects a ChatBottomInputView.
 */
package com.ellerix.chatart.ui.chat;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChatFragmentPreviewCallback implements Function2 {
    public final int switching;
    /**
     * Cast only when invoke runs, so a target of the wrong type for the selector throws
     * ClassCastException then rather than at construction.
     */
    public final Object value;

    public ChatFragmentPreviewCallback(Object obj, int i) {
        this.switching = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching) {
            case 0:
                return ChatFragment.onImagesSelected((ChatFragment) this.value, (List) obj, ((Integer) obj2).intValue());
            case 1:
                return ChatFragment.Preview((ChatFragment) this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ChatFragment.downAiPrompt((ChatFragment) this.value, (String) obj, ((Integer) obj2).intValue());
            case 3:
                return ChatFragment.onLongClickListener((ChatFragment) this.value, (String) obj, ((Integer) obj2).intValue());
            // Selector 4 or any other value calls the input view's promptHandler.
            default:
                return ChatBottomInputView.promptHandler((ChatBottomInputView) this.value, (String) obj, ((Integer) obj2).intValue());
        }
    }
}
