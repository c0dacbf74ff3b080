/*
 * Finds its two views from the root with mapBindings, then gives both a background shape on each
 * full invalidation. The public constructor maps two slots with no include or id table. The
 * private constructor stores slot 0 as the inherited container and slot 1 as nameText, then calls
 * invalidateAll. executeBindings takes and clears dirtyFlags under the lock. When bit 0x1 was set,
 * it styles container and nameText from one dimension and one color resource each.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemChatAssistantCallBindingImpl extends ItemChatAssistantCallBinding {

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1 before the
   * object is handed back.
   */
  public long dirtyFlags = -1;

  public final TextView nameText;
  public ItemChatAssistantCallBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemChatAssistantCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
    );
    this.container.setTag(null);
    // nameText is assigned only after super returns, so it is still null while the base
    // constructor runs.
    this.nameText = ((TextView) bindings[1]);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyBits = 0;
    synchronized (this) {
      dirtyBits = dirtyFlags;
      dirtyFlags = 0;
    }
    // Both views are styled inside the same check, so one invalidation updates them together.
    if ((dirtyBits & 0x1L) != 0) {
      ViewBindAdapter.setBackgroundShape(this.container,
              this.container.getResources().getDimension(2131165709),
              (float) 0, (float) 0, (float) 0, (float) 0,
              (float) 0, (float) 0, (float) 0, (float) 0,
              0, 0, 0, (float) 0, 0,
              getColorFromResource(this.container,2131099760),
              0, (float) 0, 0, 0, 0, (float) 0, 0);
      ViewBindAdapter.setBackgroundShape(this.nameText,
              this.nameText.getResources().getDimension(2131165553),
              (float) 0, (float) 0, (float) 0, (float) 0,
              (float) 0, (float) 0, (float) 0, (float) 0,
              0, 0, 0, (float) 0, 0,
              getColorFromResource(this.nameText,2131099751),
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
