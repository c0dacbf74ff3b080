/*
 * Abstract binding for a multi-step account-binding screen that holds seventeen views, an integer
 * step position and a BindAccountViewModel. Both setters are abstract, so the subclass can mark a
 * dirty bit and schedule a rebind on each assignment. The base class is told to track four
 * observed fields, which the subclass fills with the view model's LiveData.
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

import com.ellerix.chatart.ui.user.bind.BindAccountViewModel;

public abstract class ActivityBindConfirmBinding extends ViewDataBinding {
  /**
   * Step index read by getPosition; the subclass shows one section for 0, one for 1 or 4, one for
   * 2 and one for 3.
   */
  public int mPosition;

  /**
   * Source of the observed LiveData; when it is null, the bound texts and states fall back to
   * null, false and default visibility.
   */
  public BindAccountViewModel mViewModel;

  @NonNull
  public final TextView bindButton;

  @NonNull
  public final EditText anotherEmailEd;

  @NonNull
  public final TextView emailHintLabel;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView codeBox;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView passwordBox;

  @NonNull
  public final TextView passwordHintLabel;

  @NonNull
  public final TextView emailBox;

  @NonNull
  public final TextView passwordIconLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView tipBox;

  /**
   * Only argument order decides the mapping, because parameter names differ from the fields they
   * fill. For example, finishButton fills bindButton, contactText fills tipLabel and
   * scrollerContainer fills footerLayout.
   */
  public ActivityBindConfirmBinding(DataBindingComponent _bindingComponent, View _root, TextView finishButton,
      EditText emailInput, TextView emailNextButton, ImageView clearIcon, TextView codeBox,
      TextView passwordNextButton, TextView passwordBox, TextView accountBox, TextView emailBox,
      TextView confirmButton, TextView codeExplainView, EditText passwordInput,
      TextView passwordExpalinView, ImageView passwordIcon, TextView contactText,
      LinearLayout scrollerContainer, TextView tipBox) {
    // 4 is the number of LiveData slots the subclass registers through updateLiveDataRegistration,
    // indexed 0 to 3.
    super(_bindingComponent, _root, 4);
    this.bindButton = finishButton;
    this.anotherEmailEd = emailInput;
    this.emailHintLabel = emailNextButton;
    this.clearIcon = clearIcon;
    this.codeBox = codeBox;
    this.emailLabel = passwordNextButton;
    this.passwordBox = passwordBox;
    this.passwordHintLabel = accountBox;
    this.emailBox = emailBox;
    this.passwordIconLabel = confirmButton;
    this.passwordLabel = codeExplainView;
    this.passwordEt = passwordInput;
    this.submitLabel = passwordExpalinView;
    this.passwordIcon = passwordIcon;
    this.tipLabel = contactText;
    this.footerLayout = scrollerContainer;
    this.tipBox = tipBox;
  }

  /**
   * Left abstract so the implementation can flag position as dirty and request a rebind.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
      return mPosition;
  }

  /**
   * Left abstract so the implementation can flag the view model as dirty, re-read its LiveData and
   * request a rebind.
   */
  public abstract void setViewModel(BindAccountViewModel viewModel);

  public BindAccountViewModel getViewModel() {
      return mViewModel;
  }
}
