/*
 * Declares thirteen typed view fields for a password-reset form, covering phone, code and password
 * inputs with their icons, hint texts, a submit button and a footer. It also holds a public
 * ForgetPwViewModel slot that an implementation sets through the abstract setViewModel. The parent
 * is given 8 as its count argument.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.forget.ForgetPwViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityForgetPwBinding extends ViewDataBinding {

  /**
   * Holds the current view model, which may be null. An implementing class is expected to read it
   * when it binds.
   */
  public ForgetPwViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView phoneClearIcon;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final TextView submitHintText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView footerText;

  public ActivityForgetPwBinding(Object _bindingComponent, View _root,
      TextView titleText, EditText phoneInput, ImageView phoneClearIcon, EditText codeInput,
      TextView sendCodeText, EditText passwordInput, ImageView passwordToggleIcon, TextView hintText,
      EditText confirmPasswordInput, TextView submitHintText, ImageView clearIcon,
      MaterialButton submitButton, TextView footerText) {
    // The value here is 8. It is 0 in the bindings above whose implementations handle no local
    // field, and 1 in ActivityDrawResultBinding, whose implementation handles one.
    super(_root, 8, _bindingComponent);
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.phoneClearIcon = phoneClearIcon;
    this.codeInput = codeInput;
    this.sendCodeText = sendCodeText;
    this.passwordInput = passwordInput;
    this.passwordToggleIcon = passwordToggleIcon;
    this.hintText = hintText;
    this.confirmPasswordInput = confirmPasswordInput;
    this.submitHintText = submitHintText;
    this.clearIcon = clearIcon;
    this.submitButton = submitButton;
    this.footerText = footerText;
  }

  /**
   * Left abstract so the implementing class can store the model, set its dirty bit and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ForgetPwViewModel viewModel);
}
