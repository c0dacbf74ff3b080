/*
 * Drives a dot view's selection state and background from the selected Boolean. setSelected stores
 * the value, ORs bit 0x1 into dirtyFlags, fires property change 4 and requests a rebind, while
 * invalidateAll replaces the flags with 0x2. executeBindings reapplies the selection when either
 * bit is set and redraws the background shape only on 0x2. The flags start at 0, so nothing is
 * drawn until one of these two methods runs.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemBannerDotLayoutBindingImpl extends ItemBannerDotLayoutBinding {

  public long dirtyFlags;

  public ItemBannerDotLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View dotView) {
    super(bindingComponent, root, dotView);
  }

  @Override
  public final void setSelected(Boolean selected) {
    // The value is stored before the flag is raised, so a pass that sees bit 0x1 reads the new
    // value.
    this.mSelected = selected;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
      // safeUnbox turns a null Boolean into false, so setSelected(null) leaves the dot unselected.
      viewSelected0 = ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyBits & 0x3L) != 0) {
      ViewBindAdapter.selectState(this.dotView,
              viewSelected0);
    }
    // Example: after setSelected(true) only 0x1 is set, so selectState(dotView, true) runs and
    // this shape step is skipped; after invalidateAll both steps run.
    if ((dirtyBits & 0x2L) != 0) {
      ViewBindAdapter.setBackgroundShape(this.dotView,
              this.dotView.getResources().getDimension(2131165464),
              (float) 0, (float) 0, (float) 0, (float) 0,
              (float) 0, (float) 0, (float) 0, (float) 0,
              0, getColorFromResource(this.dotView,2131099818), 0, (float) 0, 0,
              getColorFromResource(this.dotView,2131099799),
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 4 is the same id that setSelected reports through notifyPropertyChanged; any other id is
      // refused with false.
      if (4 == variableId) {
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
