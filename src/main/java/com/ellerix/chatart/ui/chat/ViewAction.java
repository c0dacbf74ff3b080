/*
 * Adapts no-argument Kotlin callbacks to static ChatBottomInputView helpers that read the edit
 * content, selected prompt or input text, or react to the input being cleared.
 */
package com.ellerix.chatart.ui.chat;

import kotlin.jvm.functions.Function0;

public final class ViewAction implements Function0 {
    public final int switching;
    public final ChatBottomInputView view;

    public ViewAction(ChatBottomInputView view, int i) {
        this.switching = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 2 each name a helper, and any other value falls through to getInputText.
        switch (this.switching) {
            case 0:
                return ChatBottomInputView.getEditContent(this.view);
            case 1:
                return ChatBottomInputView.onInputCleared(this.view);
            case 2:
                return ChatBottomInputView.getSelectedPrompt(this.view);
            default:
                return ChatBottomInputView.getInputText(this.view);
        }
    }
}
