/*
 * Binds a layout whose views are looked up from the root by mapBindings, and gives one list a
 * background shape on each full invalidation. The public constructor maps the views into a
 * three-slot array. The private one hands slots 1 and 2 to FragmentSvipBinding as RecyclerViews,
 * keeps slot 0 as rootLayout, and then calls invalidateAll. executeBindings takes and clears
 * dirtyFlags under the lock. Only when bit 0x1 was set does it style firstList from one dimension
 * and one color resource, with every other numeric argument zero. No variables are held, so that
 * bit is the only state the methods share.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;

public class FragmentSvipBindingImpl extends FragmentSvipBinding {

  /**
   * Table from view id to array slot that mapBindings reads; its one entry sends that view to slot
   * 2.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's closing invalidateAll overwrites it with 0x1.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds.put(2131363176, 2);
  }

  public final FrameLayout rootLayout;

  public FragmentSvipBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private FragmentSvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((RecyclerView) bindings[1])
            , ((RecyclerView) bindings[2])
    );

    this.rootLayout = ((FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.firstList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyBits = 0;
    // Copy and clear in one locked step, so an invalidateAll arriving while the views are being
    // styled sets a fresh bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyBits = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((dirtyBits & 0x1L) != 0) {
      ViewBindAdapter.setBackgroundShape(firstList,
              firstList.getResources().getDimension(2131165397),
              (float) 0, (float) 0, (float) 0, (float) 0,
              (float) 0, (float) 0, (float) 0, (float) 0,
              0, 0, 0, (float) 0, 0,
              ViewDataBinding.getColorFromResource(firstList,2131099735),
              0, (float) 0, 0, 0, 0, (float) 0, 0);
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
