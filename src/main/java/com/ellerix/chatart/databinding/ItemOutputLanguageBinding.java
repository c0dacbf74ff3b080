/*
 * Holds the language row's root layout and language text view with no bound variable. The
 * constructor only stores them and tracks no local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOutputLanguageBinding extends ViewDataBinding {
    public final TextView languageText;

    public final LinearLayout rootLayout;

    public ItemOutputLanguageBinding(
            DataBindingComponent component,
            View view,
            LinearLayout rootLayout,
            TextView languageText
    ) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.languageText = languageText;
    }
}
