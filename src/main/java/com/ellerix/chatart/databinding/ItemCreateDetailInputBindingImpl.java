/*
 * Binds a CreateContentDescBean onto the detail-input views. The title, button text, input hint
 * and published visibility refresh whenever desc changes or a full refresh is pending. Four
 * background shapes depend only on resources and are applied only on a full refresh. setDesc marks
 * a dirty bit and requests a rebind, and executeBindings consumes the bits under the instance
 * lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.CreateContentDescBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemCreateDetailInputBindingImpl extends ItemCreateDetailInputBinding {

  /**
   * Six view ids for slots 8 to 13 of mapBindings; slots 0 to 7 come from the layout's binding
   * tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362554, 8);
    sViewsWithIds.put(2131362448, 9);
    sViewsWithIds.put(2131362894, 10);
    sViewsWithIds.put(2131362142, 11);
    sViewsWithIds.put(2131362553, 12);
    sViewsWithIds.put(2131362155, 13);
  }

  public final TextView mboundView1;
  public final TextView mboundView2;

  public ItemCreateDetailInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 14 slots, indexes 0 to 13, which the private constructor casts to fixed
    // view types; a slot holding another view type fails with ClassCastException.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ItemCreateDetailInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[7]
        , (EditText) bindings[4]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[5]
        , (ImageView) bindings[10]
        );
    this.adventureTv.setTag(null);
    this.conentEt.setTag(null);
    this.fantasyTv.setTag(null);
    this.buttonTextView.setTag(null);
    this.romanceTv.setTag(null);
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
        // 0x2 marks a full refresh, and it is the only bit that reruns the background block.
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
    // Snapshot and clear under the lock, so a concurrent setDesc is either seen by this pass or
    // triggers its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean descPublishedBoolean = false;
    String descPlaceholder = null;
    String descTitle = null;
    String descButtonText = null;
    CreateContentDescBean desc = this.mDesc;
    Integer descPublished = null;

    // With a null desc all four values stay null, and safeUnbox turns the null published into 0,
    // so the flag is false. For example, published 1 gives true.
    if ((dirtyFlags & 0x3L) != 0) {
            if (desc != null) {
                // read desc.title
                descTitle = desc.getTitle();
                // read desc.buttonText
                descButtonText = desc.getButtonText();
                // read desc.placeholder
                descPlaceholder = desc.getPlaceholder();
                // read desc.published
                descPublished = desc.getPublished();
            }

        // read desc.getPublished()==1
        descPublishedBoolean = ViewDataBinding.safeUnbox(descPublished) == 1;
    }
    // Runs only on a full refresh, not after setDesc alone (flags 0x1), since every argument comes
    // from resources. adventureTv, fantasyTv and romanceTv get the same dimension and the same two
    // colours, and buttonTextView gets another dimension and one colour.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindAdapter.setBackgroundShape(this.adventureTv, this.adventureTv.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.adventureTv, 2131099796), 0, 0.0f, ViewDataBinding.getColorFromResource(this.adventureTv, 2131099736));
        ViewBindAdapter.setBackgroundShape(this.fantasyTv, this.fantasyTv.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.fantasyTv, 2131099796), 0, 0.0f, ViewDataBinding.getColorFromResource(this.fantasyTv, 2131099736));
        ViewBindAdapter.setBackgroundShape(this.buttonTextView, this.buttonTextView.getResources().getDimension(2131165623), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.buttonTextView, 2131099760), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        ViewBindAdapter.setBackgroundShape(this.romanceTv, this.romanceTv.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.romanceTv, 2131099796), 0, 0.0f, ViewDataBinding.getColorFromResource(this.romanceTv, 2131099736));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The placeholder becomes the hint of conentEt, so any text already typed is left alone; a
        // null desc sets a null hint.
        this.conentEt.setHint(descPlaceholder);
        TextViewBindingAdapter.setText(this.buttonTextView, descButtonText);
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
