/*
 * Abstract binding for a multi-step form: it holds final references to text, edit, image and
 * layout views, a nullable BindAccountViewModel and an int step, and leaves both setters to a
 * subclass. The constructor copies each view argument into the field of the same name, in
 * parameter order rather than field order. It passes 4 to the base constructor, matching the four
 * observed LiveData slots, 0 to 3, that the implementation registers.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.bind.BindAccountViewModel;

public abstract class ActivityBindConfirmBinding extends ViewDataBinding {
	public final android.widget.TextView accountLabel;
	public final android.widget.LinearLayout topLayout;
	public final android.widget.TextView codeLabel;
	public final android.widget.TextView countdownText;
	public final android.widget.EditText emailEdit;
	public final android.widget.ImageView emailToggle;
	public final android.widget.TextView errorText;
	public final android.widget.TextView hintText;
	public final android.widget.TextView hintTextTwo;
	public final android.widget.TextView emailHintText;
	public final android.widget.EditText passwordEdit;
	public final android.widget.ImageView passwordToggle;
	public final android.widget.TextView passwordLabel;
	public final android.widget.TextView passwordHintText;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView submitButton;
	public final android.widget.TextView titleText;
	/**
	 * Null until setViewModel runs; until then the implementation treats every LiveData as absent
	 * and uses defaults.
	 */
	@androidx.annotation.Nullable
  public BindAccountViewModel mViewModel;
  /**
   * Defaults to 0 before setStep is called, so the first full rebind selects the layout for step
   * 0.
   */
  public int mStep;

  public ActivityBindConfirmBinding(Object _bindingComponent, View _root, android.widget.TextView accountLabel, android.widget.EditText emailEdit, android.widget.TextView codeLabel, android.widget.ImageView emailToggle, android.widget.TextView hintTextTwo, android.widget.TextView submitButton, android.widget.TextView subtitleText, android.widget.TextView hintText, android.widget.TextView passwordLabel, android.widget.TextView errorText, android.widget.TextView countdownText, android.widget.EditText passwordEdit, android.widget.TextView passwordHintText, android.widget.ImageView passwordToggle, android.widget.TextView titleText, android.widget.LinearLayout topLayout, android.widget.TextView emailHintText) {
    super(_root, 4, _bindingComponent);
    this.accountLabel = accountLabel;
    this.emailEdit = emailEdit;
    this.codeLabel = codeLabel;
    this.emailToggle = emailToggle;
    this.hintTextTwo = hintTextTwo;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.passwordLabel = passwordLabel;
    this.errorText = errorText;
    this.countdownText = countdownText;
    this.passwordEdit = passwordEdit;
    this.passwordHintText = passwordHintText;
    this.passwordToggle = passwordToggle;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.emailHintText = emailHintText;
  }

  /**
   * Implementations store the model and flag it for the next binding pass.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable BindAccountViewModel viewModel);

  /**
   * Implementations store the step; only values 0 to 4 select a layout, and any other value gives
   * false to all four.
   */
  public abstract void setStep(int step);
}
