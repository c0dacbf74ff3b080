/*
 * Concrete binding that passes newVersionLayout and the Function1 from
 * AboutViewModel.getNewVersionLayoutClick to ViewBindAdapter.clickWithTrigger. Setting the model
 * sets a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under
 * a lock, and applies the click only when the model bit or the full-rebind bit is set.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.R;
import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.setting.about.AboutViewModel;

import kotlin.jvm.functions.Function1;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

  /**
   * Maps view ids to slots 2 to 11 of the bindings array the constructor unpacks; slots 0 and 1
   * have no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.footerText, 2);
    sViewsWithIds.put(R.id.appIcon, 3);
    sViewsWithIds.put(R.id.materialToolbar, 4);
    sViewsWithIds.put(R.id.versionText, 5);
    sViewsWithIds.put(R.id.newVersionLayout, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.feedbackLayout, 8);
    sViewsWithIds.put(R.id.shareLayout, 9);
    sViewsWithIds.put(R.id.aboutLayout, 10);
    sViewsWithIds.put(R.id.copyrightText, 11);
  }

  public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 12, sViewsWithIds));
  }
  /**
   * Reads slots 0 to 11 of the array, so it must hold at least 12 entries; each slot is cast to
   * the type the base constructor expects.
   */
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[11]
      , (LinearLayout) bindings[4]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[10]
      , (View) bindings[7]
      , (TextView) bindings[3]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    this.newVersionLayout.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Replaces the all-ones field initializer with just the full-rebind bit, so the first
        // executeBindings applies every binding.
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
    if (25 == variableId) {
      setViewModel((AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the model bit; executeBindings tests 0x3, so this alone is enough to reapply
      // the click handler.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing in one locked step means a model set during binding leaves a fresh bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutViewModel viewModel = mViewModel;
    long viewModelDirty = dirtyFlags & 0x3L;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so even with a null
    // model a null function is still passed on.
    Function1 viewModelGetNewVersionLayoutClick = viewModelDirty != 0 && viewModel != null ? viewModel.getNewVersionLayoutClick() : null;
    if (viewModelDirty != 0) {
      ViewBindAdapter.clickWithTrigger(this.newVersionLayout, viewModelGetNewVersionLayoutClick);
    }
  }
  /* dirty flags
      0x1L: viewModel
      0x2L: rebind everything
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
