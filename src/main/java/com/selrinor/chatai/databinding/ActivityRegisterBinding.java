/*
 * Abstract binding for the registration screen: it keeps twelve final view references (inputs,
 * toggles, error and hint texts, buttons) and the current RegisterViewModel, leaving setViewModel
 * to ActivityRegisterBindingImpl. The 5 passed to the superclass matches the five localFieldId
 * cases, 0 to 4, that the subclass's m() handles.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.register.RegisterViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs; the subclass's e() copies it once per pass and, while it is
   * null, writes null texts and visibility 0 to the bound views.
   */
  public RegisterViewModel mViewModel;

  public final TextView titleText;

  public final ImageView confirmToggle;

  public final EditText confirmPasswordInput;

  /**
   * passwordHintText, emailErrorText and passwordErrorText are the only fields the subclass's e()
   * writes; it does not touch the others.
   */
  public final TextView passwordHintText;

  public final TextView emailErrorText;

  public final EditText emailInput;

  public final ImageView passwordToggle;

  public final EditText passwordInput;

  public final TextView passwordErrorText;

  public final ImageView backButton;

  public final MaterialButton registerButton;

  public final TextView agreementText;

  public ActivityRegisterBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView confirmToggle, EditText confirmPasswordInput,
      TextView passwordHintText, TextView emailErrorText, EditText emailInput,
      ImageView passwordToggle, EditText passwordInput, TextView passwordErrorText,
      ImageView backButton, MaterialButton registerButton, TextView agreementText) {
    super(_root, 5, _bindingComponent);
    this.titleText = titleText;
    this.confirmToggle = confirmToggle;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordHintText = passwordHintText;
    this.emailErrorText = emailErrorText;
    this.emailInput = emailInput;
    this.passwordToggle = passwordToggle;
    this.passwordInput = passwordInput;
    this.passwordErrorText = passwordErrorText;
    this.backButton = backButton;
    this.registerButton = registerButton;
    this.agreementText = agreementText;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);
}
