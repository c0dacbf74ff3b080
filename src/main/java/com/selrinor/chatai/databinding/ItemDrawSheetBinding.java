/*
 * Abstract data-binding holder for an item backed by a PictureSheetBean, keeping the outer
 * LinearLayout, its text view and the last bean handed in. Unlike its siblings, the constructor
 * takes the root first and the binding component last.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.PictureSheetBean;

public abstract class ItemDrawSheetBinding extends ViewDataBinding {
  public PictureSheetBean mPictureSheet;

  public final LinearLayout layout;

  public final TextView textView;

  public ItemDrawSheetBinding(View _root, LinearLayout layout, TextView textView,
      Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setPictureSheet(PictureSheetBean pictureSheet);
}
