/*
 * Binds introduceText to a layout whose root view is itself the TextView. setIntroduceText stores
 * the string, sets bit 0x1 and requests a rebind. executeBindings then writes the string into that
 * TextView, and invalidateAll sets bit 0x2 to force the same write.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSubscribeBenefitIntroduceBindingImpl extends ItemSubscribeBenefitIntroduceBinding {

    public final TextView mboundView0;

    public ItemSubscribeBenefitIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no include table and no id table, mapBindings fills a one-slot array whose slot 0
        // is the root, cast to TextView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSubscribeBenefitIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Because 0x2 falls in the 0x3 mask, the first bind writes the text even while
                // introduceText is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one accepted; a non-String value fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setIntroduceText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIntroduceText(String IntroduceText) {
        this.mIntroduceText = IntroduceText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String introduceText = mIntroduceText;

        // Example: after setIntroduceText, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the text is
        // written; with flags at 0 the write is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, introduceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introduceText
        flag 1 (0x2L): null
    flag mapping end*/
}
