/*
 * Declares a binding whose single variable is the String introduceText; the subclass supplies the
 * setter, and getIntroduceText hands back the stored value.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeFuncIntroduceBinding extends ViewDataBinding {
    public String mIntroduceText;

    public abstract void setIntroduceText(String introduceText);

    public String getIntroduceText() {
        return mIntroduceText;
    }

    /**
     * Takes root, field count and component, then passes them to the base class as component, root
     * and field count.
     */
    public ItemSubscribeFuncIntroduceBinding(View _root, int _localFieldCount, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
