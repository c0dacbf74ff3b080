/*
 * Binding with no expressions: executeBindings only clears dirtyFlags, and invalidateAll sets bit
 * 0x1 and requests a rebind. As a result, hasPendingBindings is true only between an invalidateAll
 * and the next pass. Both TextViews come from the caller through the constructor, and dirtyFlags
 * starts at 0.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class HistoryDialogDeleteRoomBindingImpl extends HistoryDialogDeleteRoomBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    // Static table from resource view id to binding slot, with one entry for each slot 1 through
    // 4.
    viewsWithIds.put(2131363255, 1);
    viewsWithIds.put(2131362140, 2);
    viewsWithIds.put(2131362013, 3);
    viewsWithIds.put(2131362128, 4);
  }

  public HistoryDialogDeleteRoomBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText , TextView titleText) {
    super(bindingComponent, root, messageText, titleText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted, and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

}
