/*
 * Declares the feedback form's views and its view-model slot; a concrete subclass fills the slot
 * through setViewModel and writes the values to the views. The views arrive through the
 * constructor and are final, so they cannot change once the binding is built.
 */
package com.ellerix.feedback.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ellerix.feedback.ui.feedback.FeedbackViewModel;

public abstract class FeedbackActivityFeedbackBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final TextView emailLabel;

  public final EditText emailInput;

  public final TextView nameLabel;

  public final EditText contentInput;

  public final RelativeLayout submitLayout;

  public final TextView contentHint;

  public final RecyclerView typeRecyclerView;

  public final MaterialButton submitButton;

  /**
   * Read by the subclass on each bind. While it is null, every view-model read is skipped, so text
   * becomes null and the boolean flags become false.
   */
  public FeedbackViewModel mViewModel;

  public FeedbackActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout headerLayout, TextView emailLabel, EditText emailInput,
      TextView nameLabel, EditText contentInput, RelativeLayout submitLayout, TextView contentHint,
      RecyclerView typeRecyclerView, MaterialButton submitButton) {
    // The 3 is the number of observed fields the subclass registers, under local field ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.headerLayout = headerLayout;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.nameLabel = nameLabel;
    this.contentInput = contentInput;
    this.submitLayout = submitLayout;
    this.contentHint = contentHint;
    this.typeRecyclerView = typeRecyclerView;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);
}
