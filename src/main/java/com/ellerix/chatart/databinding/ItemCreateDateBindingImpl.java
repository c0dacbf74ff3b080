/*
 * Binds a CreateContentDescBean onto a date item. Its title becomes the text of mboundView1, and
 * whether published equals 1 goes to showOrGone for mboundView2. setDesc marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and applies both
 * values together.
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

public class ItemCreateDateBindingImpl extends ItemCreateDateBinding {

  /**
   * View ids for slots 3 to 5 of mapBindings; the private constructor stores slot 4 as container
   * and slot 5 as dateView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362838, 3);
    sViewsWithIds.put(2131362837, 4);
    sViewsWithIds.put(2131362212, 5);
  }

  public final TextView mboundView1;
  public final TextView mboundView2;

  public ItemCreateDateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemCreateDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , bindingComponent
        );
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
        // 0x2 is the full-refresh bit; the mask 0x3 in executeBindings covers it together with
        // desc's bit 0x1.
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
      // Only id 7 is accepted, and its value must be a CreateContentDescBean, or the cast throws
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
    // Snapshot and clear under the lock, so a concurrent setDesc either lands before this pass or
    // after it, where its own requestRebind brings another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean descPublishedBoolean = false;
    CreateContentDescBean desc = this.mDesc;
    String descTitle = null;
    Integer descPublished = null;

    // A null desc leaves title and published null, and safeUnbox turns a null Integer into 0, so
    // the flag is false. For example, published 1 gives true, while 0, 2 or null give false.
    if ((dirtyFlags & 0x3L) != 0) {
            if (desc != null) {
                // read desc.title
                descTitle = desc.getTitle();
                // read desc.published
                descPublished = desc.getPublished();
            }

        // read desc.getPublished()==1
        descPublishedBoolean = ViewDataBinding.safeUnbox(descPublished) == 1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, descTitle);
        ViewBindAdapter.showOrGone(this.mboundView2, descPublishedBoolean);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): desc
      flag 1 (0x2L): null
    flag mapping end*/
}
