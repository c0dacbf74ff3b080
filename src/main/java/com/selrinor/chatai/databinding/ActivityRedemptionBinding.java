/*
 * Abstract binding for a redeem form that keeps a MaterialButton and an EditText in final fields,
 * set once in the constructor; it declares no variables.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityRedemptionBinding extends ViewDataBinding {

  public final MaterialButton redeemButton;

  public final EditText codeInput;

  public ActivityRedemptionBinding(Object _bindingComponent, View _root,
      MaterialButton redeemButton, EditText codeInput) {
    super(_bindingComponent, _root, 0);
    this.redeemButton = redeemButton;
    this.codeInput = codeInput;
  }
}
