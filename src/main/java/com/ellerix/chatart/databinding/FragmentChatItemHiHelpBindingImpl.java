/*
 * Maps a five-slot item layout and, with no variables or observed fields, uses one dirty bit to
 * draw the background shapes of two layouts from resources. The constructor collects the views,
 * clears their tags and calls invalidateAll, which sets 0x1 and requests a rebind. executeBindings
 * then clears the flags and draws both shapes.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class FragmentChatItemHiHelpBindingImpl extends FragmentChatItemHiHelpBinding {

  /**
   * Places the two views found by id in slots 3 and 4.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * Slot 2, kept here because the base class has no field for it; it gets its background in
   * executeBindings.
   */
  public final LinearLayout contentLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362867, 3);
    sViewsWithIds.put(2131362042, 4);
  }

  public FragmentChatItemHiHelpBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentChatItemHiHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes iconImage, slot 1 containerLayout and slot 4 textView, following the base
    // parameter order.
    super(root, (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , bindingComponent
    );
    ((LinearLayout) bindings[0]).setTag(null);

    this.contentLayout = (LinearLayout) bindings[2];

    this.contentLayout.setTag(null);

    this.containerLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only invalidateAll sets 0x1, so both shapes are drawn only on a full rebind. contentLayout
    // passes one dimension resource in three positions, and containerLayout passes one dimension
    // in the first position.
    if ((dirtyFlags & 0x1L) != 0L) {
      ViewBindAdapter.setBackgroundShape(this.contentLayout, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.contentLayout.getResources().getDimension(2131165375), this.contentLayout.getResources().getDimension(2131165375), this.contentLayout.getResources().getDimension(2131165375), 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.contentLayout, 2131099736), 0, 0.0f, 0, 0, 0, 0.0f, 0);
      ViewBindAdapter.setBackgroundShape(this.containerLayout, this.containerLayout.getResources().getDimension(2131165487), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.containerLayout, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Nothing is observed, so no change ever marks a bit.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reports every id as handled and stores nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
