/*
 * Abstract binding base for a pre-question chat row that exposes its container layout and text
 * view as public final fields. Registering zero observed local fields means nothing here reacts to
 * field changes.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatPicPreQuestionBinding extends ViewDataBinding {
        public final LinearLayout containerLayout;
        public final TextView textView;
            public ItemChatPicPreQuestionBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout containerLayout, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.textView = textView;
    }
}
