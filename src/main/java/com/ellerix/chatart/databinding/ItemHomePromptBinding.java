/*
 * Holds the prompt item's root layout and prompt text view with no bound variable. The constructor
 * stores both and registers no tracked local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePromptBinding extends ViewDataBinding {
    public final TextView promptText;

    public final LinearLayout rootLayout;

    public ItemHomePromptBinding(
            DataBindingComponent component,
            View view,
            LinearLayout rootLayout,
            TextView promptText
    ) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.promptText = promptText;
    }
}
