/*
 * Abstract binding base that exposes a single TextViewShape as a public final field and registers
 * no observed local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.TextViewShape;

public abstract class ItemChatPreTextLayoutBinding extends ViewDataBinding {
        public final TextViewShape textShape;
            public ItemChatPreTextLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            TextViewShape textShape) {
        super(_bindingComponent, _root, 0);
        this.textShape = textShape;
    }
}
