/*
 * Binding around one ImageView with nothing to bind, so executeBindings only resets dirtyFlags.
 * The flags begin at 0 because the constructor skips invalidateAll. An invalidateAll call sets
 * 0x1, so hasPendingBindings stays true until the next pass clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemBannerLayoutBindingImpl extends ItemBannerLayoutBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewsWithIds.put(2131361955, 1);
  }

  public ItemBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageView bannerImage) {
    super(bindingComponent, root, bannerImage);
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
    // Any variable id is reported as set, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every field-change callback returns false.
    switch (localFieldId) {
      default: return false;
    }
  }

}
