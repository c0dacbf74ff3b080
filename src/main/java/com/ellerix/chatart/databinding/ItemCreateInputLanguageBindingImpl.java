/*
 * Passes whether the bound desc has published equal to 1 to showOrGone for mboundView1; no text is
 * bound. setDesc sets bit 0x1 and requests a rebind, and executeBindings consumes the flags under
 * the lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateContentDescBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemCreateInputLanguageBindingImpl extends ItemCreateInputLanguageBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 and 3 are found by view id, and slot 3 becomes languageView; slot 0 is the root and
    // slot 1 comes from a binding tag.
    sViewsWithIds.put(2131362825, 2);
    sViewsWithIds.put(2131362826, 3);
  }

  public final TextView mboundView1;

  public ItemCreateInputLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemCreateInputLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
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
      // Only id 7 is accepted; its value must be a CreateContentDescBean, or the cast throws
      // ClassCastException.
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
    boolean descPublishedBoolean = false;
    CreateContentDescBean desc = this.mDesc;
    Integer descPublished = null;

    // A null desc or a null published becomes 0 through safeUnbox, so the flag is false. For
    // example, published 1 gives true and 2 gives false.
    if ((dirtyFlags & 0x3L) != 0) {
            if (desc != null) {
                // read desc.published
                descPublished = desc.getPublished();
            }

        // read desc.getPublished()==1
        descPublishedBoolean = ViewDataBinding.safeUnbox(descPublished) == 1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindAdapter.showOrGone(this.mboundView1, descPublishedBoolean);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): desc
      flag 1 (0x2L): null
    flag mapping end*/
}
