/*
 * Styles the choose dialog from FeedbackApp.colors: the confirm text in accent, the root's
 * background shape in the dialog background color, and mboundView2 filled with PrimaryText1A.
 * There is no view model. One dirty bit, set by invalidateAll, drives the only block in
 * executeBindings, so colors are applied once per full refresh.
 */
package com.ellerix.feedback.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.feedback.FeedbackApp;
import com.ellerix.feedback.R;
import com.ellerix.feedback.theme.Colors;
import com.ellerix.feedback.widget.view.WheelView;
import com.ellerix.uicore.bind.ViewBindAdapter;

public class FeedbackDialogChooseBindingImpl extends FeedbackDialogChooseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 of the five-slot mapped array hold the title and the wheel. Slots 0 to 2 are
    // read as the root, the confirm text and mboundView2.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.wheelView, 4);
  }

  // views
  public final LinearLayout mboundView0;

  public final View mboundView2;

  // dirty flag
  public long mDirtyFlags = -1L;
  public FeedbackDialogChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FeedbackDialogChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (WheelView) bindings[4]
        );
    // Only views read by index have their tags cleared; titleText and wheelView were found by id.
    this.confirmText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the single bit and requests the first bind, replacing the -1 from the field
    // initializer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any variable id is reported as set; nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and zeroed under the lock, so a refresh requested during the bind is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    int viewModelBgColor = 0;
    int viewModelPrimaryColor = 0;
    int accentColor = 0;

    if ((dirtyFlags & 0x1L) != 0) {

        Colors colors = FeedbackApp.colors;
        // With no Colors object the three colors stay 0 and are applied as 0.
        if (colors != null) {
            viewModelPrimaryColor = colors.getPrimaryText1A();
            viewModelBgColor = colors.getDialogBackground();
            accentColor = colors.getAccent();
        }
    }
    if ((dirtyFlags & 0x1L) != 0) {
        this.confirmText.setTextColor(accentColor);
        // The same dimension value goes in the second and third float arguments and the rest are
        // 0, unlike the single-dimension shapes of the feedback form.
        ViewBindAdapter.setBackgroundShape(this.mboundView0, 0.0F, this.mboundView0.getResources().getDimension(2131165709), this.mboundView0.getResources().getDimension(2131165709), 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, viewModelBgColor, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        this.mboundView2.setBackground(new ColorDrawable(viewModelPrimaryColor));
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
