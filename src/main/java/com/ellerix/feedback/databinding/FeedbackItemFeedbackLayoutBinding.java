/*
 * Gives callers the delete button and rounded image of a feedback list item. The base class
 * receives 0 as its observed-field count, and both views are final once the constructor runs.
 */
package com.ellerix.feedback.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FeedbackItemFeedbackLayoutBinding extends ViewDataBinding {
  public final ImageButton deleteButton;

  public final RoundedImageView imageView;

  public FeedbackItemFeedbackLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton deleteButton, RoundedImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.imageView = imageView;
  }
}
