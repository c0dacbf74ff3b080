/*
 * Adapts one-argument Kotlin callbacks to static click and resize handlers on ChatBottomInputView.
 * A selector fixed at construction picks the handler, and invoke casts its argument to the view
 * type that handler expects.
 */
package com.ellerix.chatart.ui.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function1 {
    public final int switching;
    public final ChatBottomInputView view;

    public ClickAction(ChatBottomInputView view, int i) {
        this.switching = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most cases take a TextView, 0 and 7 take an ImageView, and 5 takes a boxed Integer.
        // Selector 9 or any other value casts to LinearLayout and calls onOptionsClick.
        switch (this.switching) {
            case 0:
                return ChatBottomInputView.onSendClick(this.view, (ImageView) obj);
            case 1:
                return ChatBottomInputView.onPromptClick(this.view, (TextView) obj);
            case 2:
                return ChatBottomInputView.onStyleClick(this.view, (TextView) obj);
            case 3:
                return ChatBottomInputView.onRatioClick(this.view, (TextView) obj);
            case 4:
                return ChatBottomInputView.onModelClick(this.view, (TextView) obj);
            case 5:
                // The Integer stays boxed here, so a null height passes through without an
                // unboxing failure.
                return ChatBottomInputView.onKeyboardHeightChanged(this.view, (Integer) obj);
            case 6:
                return ChatBottomInputView.onQualityClick(this.view, (TextView) obj);
            case 7:
                return ChatBottomInputView.onVoiceClick(this.view, (ImageView) obj);
            case 8:
                return ChatBottomInputView.onCountClick(this.view, (TextView) obj);
            default:
                return ChatBottomInputView.onOptionsClick(this.view, (LinearLayout) obj);
        }
    }
}
