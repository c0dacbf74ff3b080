/*
 * Abstract binding for the login layout. It exposes eleven views as public final fields and holds
 * a LoginViewModel whose setter the concrete class supplies. Subclasses fill the fields through
 * the constructor and read mViewModel when they bind.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.user.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read once per executeBindings pass. It may be
     * null.
     */
    public LoginViewModel mViewModel;
    public final EditText accountEditText;
    public final ImageView accountClearIcon;
    public final TextView registerHintText;
    public final LinearLayout layoutLogin;
    public final LinearLayout layoutRegister;
    public final MaterialButton loginButton;
    public final EditText passwordEditText;
    public final TextView passwordExplainView;
    public final ImageView passwordToggleIcon;
    public final TextView forgotPasswordText;
    public final TextView registerText;
    /**
     * The parameter order differs from the field order (layoutRegister comes before layoutLogin),
     * so callers must pass the views in this order.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, EditText accountEditText,
            ImageView accountClearIcon, TextView registerHintText, LinearLayout layoutRegister,
            LinearLayout layoutLogin, MaterialButton loginButton, EditText passwordEditText,
            TextView passwordExplainView, ImageView passwordToggleIcon,
            TextView forgotPasswordText, TextView registerText) {
        // The 4 matches the four local field ids (0 to 3) that the concrete class routes in its
        // change handler.
        super(_root, 4, _bindingComponent);
        this.accountEditText = accountEditText;
        this.accountClearIcon = accountClearIcon;
        this.registerHintText = registerHintText;
        this.layoutRegister = layoutRegister;
        this.layoutLogin = layoutLogin;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.passwordExplainView = passwordExplainView;
        this.passwordToggleIcon = passwordToggleIcon;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
    }
    public abstract void setViewModel(LoginViewModel viewModel);
}
