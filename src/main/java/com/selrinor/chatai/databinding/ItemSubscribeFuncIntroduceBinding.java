/*
 * Abstract binding for a function text row that holds the string setText stores for the subclass
 * to display.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeFuncIntroduceBinding extends ViewDataBinding {
    public String mText;

    public ItemSubscribeFuncIntroduceBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }

    public abstract void setText(String str);
}
