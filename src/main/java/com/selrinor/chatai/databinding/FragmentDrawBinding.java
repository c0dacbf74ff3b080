/*
 * Declares the view fields and the two bound variables for the drawing-request screen, which a
 * subclass fills in and reacts to. The constructor receives every view already found and cast,
 * stores each one in a final field, and passes the root and binding component to the superclass.
 * The view model and pre-info fields start as null and are written only through the abstract
 * setters, so code that reads them before a setter call sees null.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.entity.DrawPreInfo;
import com.selrinor.chatai.ui.draw.DrawViewModel;
import com.google.android.material.button.MaterialButton;

import smb.z.share.LinearLayoutShape;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel. FragmentDrawBindingImpl reads it on each
   * rebind. While it is null, the count text is null, submit is disabled and every visibility is
   * 0.
   */
  public DrawViewModel mViewModel;

  /**
   * Holds the last value given to setPreInfo. It supplies the section titles and the input hint,
   * plus the status flags that are compared with 1 to decide which sections and required markers
   * show.
   */
  public DrawPreInfo mPreInfo;

  public final TextView tipText;

  public final ImageView backImage;

  public final ConstraintLayout bottomLayout;

  public final LinearLayoutShape headerShapeLayout;

  public final TextView headerText;

  public final ImageView clearImage;

  public final TextView countText;

  public final ConstraintLayout describeContainer;

  public final EditText describeInput;

  public final TextView describeTitle;

  public final RelativeLayout rootLayout;

  public final RecyclerView caseContainer;

  public final RecyclerView detailedDescriptionContainer;

  public final RecyclerView pictureCountsContainer;

  public final RecyclerView pictureScaleContainer;

  public final RecyclerView styleContainer;

  public final ImageView headerImage;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public FragmentDrawBinding(Object _bindingComponent, View _root, TextView tipText,
      ImageView backImage, ImageView clearImage, EditText describeInput,
      RelativeLayout rootLayout, TextView countText, ConstraintLayout describeContainer,
      RecyclerView detailedDescriptionContainer, LinearLayoutShape headerShapeLayout,
      TextView headerText, TextView describeTitle, RecyclerView caseContainer,
      ImageView headerImage, RecyclerView pictureCountsContainer,
      RecyclerView pictureScaleContainer, RecyclerView styleContainer,
      MaterialButton submitButton, TextView titleText, ConstraintLayout bottomLayout) {
    // The 2 here matches the two LiveData slots, 0 and 1, that FragmentDrawBindingImpl registers
    // for the count text and the submit state.
    super(_root, 2, _bindingComponent);
    this.tipText = tipText;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.describeInput = describeInput;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.describeContainer = describeContainer;
    this.detailedDescriptionContainer = detailedDescriptionContainer;
    this.headerShapeLayout = headerShapeLayout;
    this.headerText = headerText;
    this.describeTitle = describeTitle;
    this.caseContainer = caseContainer;
    this.headerImage = headerImage;
    this.pictureCountsContainer = pictureCountsContainer;
    this.pictureScaleContainer = pictureScaleContainer;
    this.styleContainer = styleContainer;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setViewModel(DrawViewModel viewModel);

  public abstract void setPreInfo(DrawPreInfo preInfo);
}
