/*
 * Abstract binding base for the main assistant item. It keeps the text view, image view and
 * ConstraintLayout it receives as final fields and passes the view and binding component on to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainAssistantBinding
  extends ViewDataBinding
{
  public final TextView textView;
  public final ImageView imageView;
  public final ConstraintLayout rootLayout;
  
  public ItemMainAssistantBinding(Object bindingComponent, View view, TextView textView, ImageView imageView, ConstraintLayout rootLayout)
  {
    super(view, 0, bindingComponent);
    this.textView = textView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }
}
