/*
 * Abstract binding base that holds an image, a container layout and a text view for a chat model
 * row. Unlike the other bases here, its constructor takes the root first and the binding component
 * last, so subclasses must follow that order; no local fields are observed.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatModelLayoutBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final LinearLayout layoutContainer;
        public final TextView textView;

        public ItemChatModelLayoutBinding(View _root,
            ImageView imageView, LinearLayout layoutContainer, TextView textView, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.textView = textView;
    }
}
