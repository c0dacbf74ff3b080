/*
 * Abstract binding for the phone-login screen: it keeps eight final view references and the
 * current PhoneLoginViewModel, and leaves setViewModel to ActivityPhoneLoginBindingImpl, which
 * fills mViewModel. The 4 passed to the superclass matches the four localFieldId cases, 0 to 3,
 * that the subclass's m() handles.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.login.photo.PhoneLoginViewModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

  /**
   * Not final: it stays null until setViewModel runs, and the subclass's e() copies it once per
   * pass, treating null as having no LiveData to show.
   */
  public PhoneLoginViewModel mViewModel;

  public final EditText codeInput;

  public final TextView agreementText;

  public final TextView sendCodeButton;

  public final TextView loginTypeSwitch;

  public final EditText phoneInput;

  public final ImageView clearPhoneButton;

  public final TextView countryCodeText;

  public final LinearLayout loginForm;

  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root,
      EditText codeInput, TextView agreementText, TextView sendCodeButton,
      TextView loginTypeSwitch, EditText phoneInput, ImageView clearPhoneButton,
      TextView countryCodeText, LinearLayout loginForm) {
    super(_root, 4, _bindingComponent);
    this.codeInput = codeInput;
    this.agreementText = agreementText;
    this.sendCodeButton = sendCodeButton;
    this.loginTypeSwitch = loginTypeSwitch;
    this.phoneInput = phoneInput;
    this.clearPhoneButton = clearPhoneButton;
    this.countryCodeText = countryCodeText;
    this.loginForm = loginForm;
  }

  public abstract void setViewModel(PhoneLoginViewModel viewModel);
}
