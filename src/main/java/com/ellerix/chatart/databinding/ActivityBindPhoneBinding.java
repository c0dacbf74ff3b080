/*
 * Abstract binding for a phone-binding screen that holds a clear icon, two text inputs, two
 * labels, a wrapper layout and a BindPhoneViewModel. It reserves four observed-field slots in the
 * base class and leaves setVm to a subclass.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.user.bind.phone.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * Returned by getVm; holds null until a subclass assigns it.
   */
  public BindPhoneViewModel mVm;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final LinearLayout codeContainer;

  /**
   * Parameter names differ from the fields they fill: codeNumber fills codeEt, phoneNumber
   * phoneNumberEt and codeWrapper codeContainer.
   */
  public ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, ImageView clearIcon,
      EditText codeNumber, TextView codeLabel, TextView phoneLabel, EditText phoneNumber,
      LinearLayout codeWrapper) {
    // 4 reserves four observed-field slots for the subclass to register.
    super(_bindingComponent, _root, 4);
    this.clearIcon = clearIcon;
    this.codeEt = codeNumber;
    this.codeLabel = codeLabel;
    this.phoneLabel = phoneLabel;
    this.phoneNumberEt = phoneNumber;
    this.codeContainer = codeWrapper;
  }

  /**
   * Left abstract so the subclass decides how a new view model is stored and rebound.
   */
  public abstract void setVm(BindPhoneViewModel viewModel);

  public BindPhoneViewModel getVm() {
      return mVm;
  }
}
