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

/**
 * Binding for the multi-step account-binding screen; position selects which step's panel is shown.
 */
public abstract class ActivityBindConfirmBinding extends ViewDataBinding {
  /**
   * Read by executeBindings: 0, 1 or 4, 2 and 3 each show one step panel; other values hide them
   * all.
   */
  public int mPosition;

  /**
   * May be null; the bindings then fall back to null text and default visibility.
   */
  public BindAccountViewModel mViewModel;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailNextButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView codeBox;

  @NonNull
  public final TextView passwordNextButton;

  @NonNull
  public final TextView passwordBox;

  @NonNull
  public final TextView accountBox;

  @NonNull
  public final TextView emailBox;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView codeExplainView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordExpalinView;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final LinearLayout scrollerContainer;

  @NonNull
  public final TextView tipBox;

  public ActivityBindConfirmBinding(DataBindingComponent _bindingComponent, View _root, TextView finishButton,
      EditText emailInput, TextView emailNextButton, ImageView clearIcon, TextView codeBox,
      TextView passwordNextButton, TextView passwordBox, TextView accountBox, TextView emailBox,
      TextView confirmButton, TextView codeExplainView, EditText passwordInput,
      TextView passwordExpalinView, ImageView passwordIcon, TextView contactText,
      LinearLayout scrollerContainer, TextView tipBox) {
    // Four local field listeners, one per LiveData watched on the view model.
    super(_bindingComponent, _root, 4);
    this.finishButton = finishButton;
    this.emailInput = emailInput;
    this.emailNextButton = emailNextButton;
    this.clearIcon = clearIcon;
    this.codeBox = codeBox;
    this.passwordNextButton = passwordNextButton;
    this.passwordBox = passwordBox;
    this.accountBox = accountBox;
    this.emailBox = emailBox;
    this.confirmButton = confirmButton;
    this.codeExplainView = codeExplainView;
    this.passwordInput = passwordInput;
    this.passwordExpalinView = passwordExpalinView;
    this.passwordIcon = passwordIcon;
    this.contactText = contactText;
    this.scrollerContainer = scrollerContainer;
    this.tipBox = tipBox;
  }

  /**
   * Position change marks flag 0x20 and shows or hides the step panels.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
      return mPosition;
  }

  public abstract void setViewModel(BindAccountViewModel viewModel);

  public BindAccountViewModel getViewModel() {
      return mViewModel;
  }
}
