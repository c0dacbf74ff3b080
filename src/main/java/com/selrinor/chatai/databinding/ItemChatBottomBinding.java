/*
 * Abstract binding base with no views or variables; it only forwards root and the component to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatBottomBinding extends ViewDataBinding {
    public ItemChatBottomBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
