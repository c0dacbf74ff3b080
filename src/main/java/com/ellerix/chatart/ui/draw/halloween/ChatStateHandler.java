/*
 * One-argument callback with two uses, picked by kind. Kind 0 treats target as a
 * HalloweenViewModel and the argument as a ChatState. Any other kind treats the argument as an
 * Integer and target as a MutableIntState for the generate-progress setter.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.MutableIntState;

import com.ellerix.chatart.entity.old.ChatState;

import kotlin.jvm.functions.Function1;

public final class ChatStateHandler implements Function1 {

    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ChatStateHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p) {
        Object onChatState;
        switch (this.kind) {
            case 0: {
                onChatState = HalloweenViewModel$sendWebSocketMessage$1.onChatState((HalloweenViewModel) this.target, (ChatState) p);
                break;
            }
            default: {
                onChatState = HalloweenGenerateRouteKt.setGenerateProcess((Integer) p, (MutableIntState) this.target);
                break;
            }
        }
        return onChatState;
    }
}
