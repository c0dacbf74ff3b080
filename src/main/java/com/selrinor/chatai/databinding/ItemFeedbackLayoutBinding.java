/*
 * Abstract binding base for the feedback item. It passes the view and binding component on to
 * ViewDataBinding and keeps the image button and rounded image view it receives as final fields.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFeedbackLayoutBinding
  extends ViewDataBinding
{
  public final ImageButton imageButton;
  public final RoundedImageView roundedImage;
  
  public ItemFeedbackLayoutBinding(Object bindingComponent, View view, ImageButton imageButton, RoundedImageView roundedImage)
  {
    super(view, 0, bindingComponent);
    this.imageButton = imageButton;
    this.roundedImage = roundedImage;
  }
}
