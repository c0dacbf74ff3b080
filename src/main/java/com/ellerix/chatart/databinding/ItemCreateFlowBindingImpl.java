/*
 * Binds only the desc's title onto titleView; the RecyclerView is held but not bound in this
 * class. setDesc sets bit 0x1 and requests a rebind, and executeBindings consumes the flags under
 * the lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public class ItemCreateFlowBindingImpl extends ItemCreateFlowBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362210, 2);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it and desc's 0x1.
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
      if (7 == variableId) {
            setDesc((CreateContentDescBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setDesc(CreateContentDescBean Desc) {
    this.mDesc = Desc;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a concurrent setDesc is either seen now or triggers
    // its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String descTitle = null;
    CreateContentDescBean desc = this.mDesc;

    // With a null desc the title stays null and titleView gets null text.
    if ((dirtyFlags & 0x3L) != 0) {
            if (desc != null) {
                // read desc.title
                descTitle = desc.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, descTitle);
    }
  }

  /**
   * Takes the views directly instead of looking them up, and does not call invalidateAll. With
   * mDirtyFlags starting at 0, nothing binds and hasPendingBindings returns false until setDesc or
   * invalidateAll runs.
   */
  public ItemCreateFlowBindingImpl(View root, TextView titleView, DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(root, titleView, bindingComponent, recyclerView);
  }

  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): desc
      flag 1 (0x2L): null
    flag mapping end*/
}
