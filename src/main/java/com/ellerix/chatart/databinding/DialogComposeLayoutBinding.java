/*
 * Exposes the dialog's single ComposeView as a final field so a caller can set its composable
 * content; the constructor stores the view and tracks no observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogComposeLayoutBinding extends ViewDataBinding {

    public DialogComposeLayoutBinding(DataBindingComponent _bindingComponent, View _root
            , ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }

    public final ComposeView composeView;
}
