/*
 * Declares a binding with a single String variable, introduceText, whose setter the subclass
 * supplies; getIntroduceText returns the last stored value.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeBenefitIntroduceBinding extends ViewDataBinding {
    public String mIntroduceText;

    public abstract void setIntroduceText(String introduceText);

    public String getIntroduceText() {
        return mIntroduceText;
    }

    /**
     * Reorders its arguments into the base class form of component, root and field count.
     */
    public ItemSubscribeBenefitIntroduceBinding(View _root, int _localFieldCount, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
