/*
 * Writes introduceText into the TextView that forms the whole layout root. The setter records the
 * string, raises bit 0x1 and schedules a rebind. executeBindings performs the single text write
 * whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSubscribeFuncIntroduceBindingImpl extends ItemSubscribeFuncIntroduceBinding {

    public final TextView mboundView0;

    public ItemSubscribeFuncIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Neither include nor id table is given, so mapBindings returns one slot holding the root,
        // which becomes mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSubscribeFuncIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 is inside the 0x3 mask, which guarantees an initial text write before any
                // string has been set.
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
        // Accepts only variable id 14; other ids return false, and a value that is not a String
        // throws on the cast.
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
            // Taking and zeroing the flags in one locked step keeps a setter call made during the
            // write from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String introduceText = mIntroduceText;

        // For example, invalidateAll alone gives 0x2, and 0x2 & 0x3 is 2, so the text is written
        // even if it is null.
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
