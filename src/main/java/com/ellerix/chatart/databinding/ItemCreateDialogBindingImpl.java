/*
 * Binds a CreateContentDescBean onto a dialog item. The title goes to mboundView1, the placeholder
 * becomes the hint of titleView, and whether published equals 1 goes to showOrGone for
 * mboundView2. setDesc sets bit 0x1 and requests a rebind. executeBindings consumes the flags
 * under the lock and applies all three whenever desc changed or a full refresh (0x2) is pending.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.CreateContentDescBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemCreateDialogBindingImpl extends ItemCreateDialogBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slot 4 is found by view id and becomes container; slots 0 to 3 come from binding tags,
    // and slot 3 becomes titleView.
    sViewsWithIds.put(2131362142, 4);
  }

  public final TextView mboundView1;
  public final TextView mboundView2;

  public ItemCreateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemCreateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[3]
        , bindingComponent
        );
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    CreateContentDescBean desc = this.mDesc;
    boolean descPublishedBoolean = false;
    String descTitle = null;
    String descPlaceholder = null;
    Integer descPublished = null;

    // A null desc leaves all three values null and the flag false, since safeUnbox maps null to 0;
    // published 1 gives true.
    if ((dirtyFlags & 0x3L) != 0) {
            if (desc != null) {
                // read desc.title
                descTitle = desc.getTitle();
                // read desc.placeholder
                descPlaceholder = desc.getPlaceholder();
                // read desc.published
                descPublished = desc.getPublished();
            }

        // read desc.getPublished()==1
        descPublishedBoolean = ViewDataBinding.safeUnbox(descPublished) == 1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The view named titleView receives the placeholder as a hint, while the title text goes
        // to mboundView1.
        this.titleView.setHint(descPlaceholder);
        TextViewBindingAdapter.setText(this.mboundView1, descTitle);
        ViewBindAdapter.showOrGone(this.mboundView2, descPublishedBoolean);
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
