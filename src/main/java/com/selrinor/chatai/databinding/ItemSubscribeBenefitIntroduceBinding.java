/*
 * Abstract binding for a benefit text row that holds the string setText stores for the subclass to
 * show.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeBenefitIntroduceBinding extends ViewDataBinding {
    public String mText;

    public ItemSubscribeBenefitIntroduceBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }

    public abstract void setText(String str);
}
