/*
 * Kotlin one-argument function that routes a view click to a static handler on
 * AssistantSearchActivity, chosen by the type code fixed at construction.
 */
package com.ellerix.chatart.ui.assistant.search;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class SearchClickAction implements Function1 {
    public final int type;
    public final AssistantSearchActivity activity;

    public SearchClickAction(AssistantSearchActivity assistantSearchActivity, int type) {
        this.type = type;
        this.activity = assistantSearchActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Type 0 expects an ImageView and calls onImageClick; every other code, such as 1 or -1,
        // expects a TextView and goes to onTextClick.
        switch (this.type) {
            case 0:
                return AssistantSearchActivity.onImageClick(this.activity, (ImageView) object);
            default:
                return AssistantSearchActivity.onTextClick(this.activity, (TextView) object);
        }
    }
}
