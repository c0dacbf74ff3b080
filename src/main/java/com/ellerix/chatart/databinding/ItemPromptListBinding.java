/*
 * Abstract base for a prompt-list item binding with no variables; it only forwards the root view
 * and local field count to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPromptListBinding extends ViewDataBinding {
    public ItemPromptListBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
