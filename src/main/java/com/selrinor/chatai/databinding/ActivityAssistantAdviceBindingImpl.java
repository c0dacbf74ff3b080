/*
 * Concrete binding with no variables or observed fields. The constructor takes slot 0 of the array
 * from ViewDataBinding.l as the fragment container, tags the root with this binding, sets the
 * full-rebind bit and requests a rebind.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityAssistantAdviceBindingImpl extends ActivityAssistantAdviceBinding  {

  public ActivityAssistantAdviceBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (FragmentContainerView) ViewDataBinding.l(root, 1, null)[0]);
    this.fragmentContainer.setTag(null);
    root.setTag(2131296550, this);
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and returns true for every variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags; there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
