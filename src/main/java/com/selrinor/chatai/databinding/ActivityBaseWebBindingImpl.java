/*
 * Concrete binding around a WebView. The constructor unpacks a three-slot array, taking slot 2 as
 * the WebView and slot 0 as the root layout. It then sets the full-rebind bit and requests a
 * rebind; executeBindings only clears the flags.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.R;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding  {

  /**
   * Gives ids for slots 1 and 2; slot 0 is the root layout that the constructor casts.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.materialToolbar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public ActivityBaseWebBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
  }
  private ActivityBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (WebView) bindings[2]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Replaces the all-ones initializer with the single full-rebind bit.
        mDirtyFlags = 0x1L;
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
    // No variables exist, yet every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
