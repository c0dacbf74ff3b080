/*
 * Displays one string in the root text view. setText keeps the string, sets bit 0x1 and requests a
 * rebind, and executeBindings copies it into the view. Because the constructor sets bit 0x2, one
 * pass happens before any setText and writes null text.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSubscribeFuncIntroduceBindingImpl extends ItemSubscribeFuncIntroduceBinding {

    // views
    public final TextView mboundView0;

    public ItemSubscribeFuncIntroduceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Without an id map, the single slot 0 is what the private constructor reads as the text
        // view.
        this(root, bindingComponent, ViewDataBinding.l(root, 1, null));
    }
    private ItemSubscribeFuncIntroduceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled here. Other ids return false, and a value that is not a String
        // throws ClassCastException.
        if (12 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setText that lands during the view
        // write keeps its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        // Either the text bit 0x1 or the initial bit 0x2 passes this 0x3 mask. For example, flags
        // of 0x2 straight after construction give 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
