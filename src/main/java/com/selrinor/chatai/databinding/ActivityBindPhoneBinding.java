/*
 * Abstract binding holding six view references and a nullable BindPhoneViewModel. The constructor
 * copies each view argument into its field and passes 4 to the base constructor, with the binding
 * component first rather than the root as in the other bindings here. Subclasses must implement
 * setViewModel.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.bind.phone.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
	public final android.widget.ImageView backIcon;
	public final android.widget.EditText codeEdit;
	public final android.widget.TextView hintText;
	public final android.widget.EditText phoneEdit;
	public final android.widget.TextView sendCodeText;
	public final android.widget.LinearLayout submitLayout;
	/**
	 * Stays null until a subclass's setViewModel stores a model.
	 */
	@androidx.annotation.Nullable
  public BindPhoneViewModel mViewModel;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, android.widget.ImageView backIcon, android.widget.EditText codeEdit, android.widget.TextView hintText, android.widget.TextView sendCodeText, android.widget.EditText phoneEdit, android.widget.LinearLayout submitLayout) {
    super(_bindingComponent, _root, 4);
    this.backIcon = backIcon;
    this.codeEdit = codeEdit;
    this.hintText = hintText;
    this.sendCodeText = sendCodeText;
    this.phoneEdit = phoneEdit;
    this.submitLayout = submitLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BindPhoneViewModel viewModel);
}
