/*
 * Applies the selected flag and a bordered background to the container. setSelected stores the
 * value, ORs in bit 0x1, fires property change 26 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings snapshots and clears the flags, reapplies
 * selectState when either bit is set, and rebuilds the background shape only for 0x2. dirtyFlags
 * starts at 0, so the background first appears after an invalidateAll.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemCallHotAssistBindingImpl extends ItemCallHotAssistBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewsWithIds.put(2131362766, 1);
    viewsWithIds.put(2131362228, 2);
  }

  public ItemCallHotAssistBindingImpl(View root, LinearLayout container , TextView subtitleText , TextView titleText, DataBindingComponent bindingComponent) {
    // The argument order follows the base class: root first, binding component last.
    super(root, container, subtitleText, titleText, bindingComponent);
  }

  @Override
  public final void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyBits = 0;
    synchronized (this) {
      dirtyBits = dirtyFlags;
      dirtyFlags = 0;
    }
    // 0x1 marks a new selected value, 0x2 a full invalidation
    Boolean selected = this.mSelected;
    boolean viewSelected0 = false;
    if ((dirtyBits & 0x3L) != 0) {
      // A null selected value unboxes to false.
      viewSelected0 = ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyBits & 0x3L) != 0) {
      ViewBindAdapter.selectState(this.container,
              viewSelected0);
    }
    // Besides the leading dimension, this call passes three color resources and a second dimension
    // resource, with the rest zero. Example: setSelected(false) leaves only 0x1 set, so just
    // selectState(container, false) runs.
    if ((dirtyBits & 0x2L) != 0) {
      ViewBindAdapter.setBackgroundShape(this.container,
              this.container.getResources().getDimension(2131165386),
              (float) 0, (float) 0, (float) 0, (float) 0,
              (float) 0, (float) 0, (float) 0, (float) 0,
              0, getColorFromResource(this.container,2131099733),
              getColorFromResource(this.container,2131099751),
              this.container.getResources().getDimension(2131165351),
              0, getColorFromResource(this.container,2131099770),
              0, (float) 0, 0, 0,0, (float) 0, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing drops a pending 0x1, yet the 0x3 mask in executeBindings still
      // reapplies the selection.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (26 == variableId) {
          setSelected((java.lang.Boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }


}
