/*
 * Declares five typed view fields for a feedback form, namely two EditTexts, a counter TextView, a
 * RecyclerView and a submit button, and passes 0 observed fields to the parent.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView contentCounter;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final MaterialButton submitButton;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root,
      EditText contentInput, TextView contentCounter, EditText contactInput,
      RecyclerView feedbackList, MaterialButton submitButton) {
    // Passing 0 means the parent has no observable local fields to track for this layout.
    super(_root, 0, _bindingComponent);
    this.contentInput = contentInput;
    this.contentCounter = contentCounter;
    this.contactInput = contactInput;
    this.feedbackList = feedbackList;
    this.submitButton = submitButton;
  }
}
