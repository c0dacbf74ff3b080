/*
 * Binding for the chat screen with no bound variables. The constructor takes slot 0 of the array
 * that l returns for a count of 1 and no id table, and casts it to FragmentContainerView. It then
 * sets one dirty bit so i() reports work pending. e() only clears that bit, and m() accepts no
 * change notice.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    public long dirtyFlags = -1L;

    public ActivityChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (FragmentContainerView) ViewDataBinding.l(root, 1, null)[0]);
        fragmentContainer.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean t(int variableId , Object variable) {
        boolean variableSet = true;
        // Returns true for any id even though this class stores no variable.
        return variableSet;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
