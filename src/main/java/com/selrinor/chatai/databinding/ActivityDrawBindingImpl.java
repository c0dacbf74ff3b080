/*
 * Binds a layout made of a single FragmentContainerView. It has no key map, no variables and no
 * observed data, so the binding only tracks a pending flag that executeBindings clears.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {

    public ActivityDrawBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With a null map the lookup asks for just one slot, and slot 0 becomes container.
        // container is then used both as a field and as the view whose tag is cleared below.
        super(bindingComponent, root
            , (FragmentContainerView) ViewDataBinding.l(root, 1, null)[0]
            );
        this.container.setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        // Setting one bit after the field initializer ran makes the first requestRebind pass
        // report pending work.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and discarded, because this binding has no variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
