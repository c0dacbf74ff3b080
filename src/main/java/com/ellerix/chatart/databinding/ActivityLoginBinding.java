/*
 * Declares the abstract binding for the login screen: sixteen view fields plus two variables, a
 * LoginViewModel in mVm and a LoginActivity in mActivity. The constructor stores views by argument
 * position, and several parameter names differ from the fields they fill. The setters for both
 * variables are abstract, and the getters return whatever the implementing subclass has stored.
 * The 4 passed to the base constructor reserves four observable field slots.
 */
package com.ellerix.chatart.databinding;

import com.ellerix.chatart.ui.user.login.LoginActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.user.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText emilEt;
    public final LinearLayout accountContainer;
    public final ImageView showPasswordIcon;
    public final TextView agreementView;
    public final LinearLayout codeContainer;
    public final LinearLayout thirdPartyContainer;
    public final TextView forgetPasswordView;
    public final TextView loginView;
    public final ImageView logoImage;
    public final EditText passwordEt;
    public final LinearLayout passwordContainer;
    public final TextView registerView;
    public final TextView sendCodeView;
    public final TextView GoogleloginTv;
    public final ImageView togglePasswordIcon;
    public final TextView togglePasswordView;
    public LoginViewModel mVm;
    public ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root
        , TextView agreementView
        , ImageView clearAccountButton
        , EditText accountInput
        , ImageView logoImage
        , LinearLayout accountContainer
        , TextView forgetPasswordView
        , LinearLayout codeContainer
        , LinearLayout passwordContainer
        , TextView loginView
        , EditText passwordInput
        , TextView registerView
        , ImageView togglePasswordIcon
        , TextView sendCodeView
        , TextView titleView
        , LinearLayout thirdPartyContainer
        , TextView togglePasswordView
        ) {
        // 4 reserves local field slots 0 to 3 for observed LiveData or observables.
        super(_bindingComponent, _root, 4);
        this.agreementView = agreementView;
        // The second argument, named clearAccountButton, is stored in showPasswordIcon. The third,
        // accountInput, is stored in emilEt.
        this.showPasswordIcon = clearAccountButton;
        this.emilEt = accountInput;
        this.logoImage = logoImage;
        this.accountContainer = accountContainer;
        this.forgetPasswordView = forgetPasswordView;
        this.codeContainer = codeContainer;
        this.passwordContainer = passwordContainer;
        this.loginView = loginView;
        // passwordInput fills passwordEt, so position rather than name decides the field.
        this.passwordEt = passwordInput;
        this.registerView = registerView;
        this.togglePasswordIcon = togglePasswordIcon;
        this.sendCodeView = sendCodeView;
        // The fourteenth argument, titleView, is stored in GoogleloginTv.
        this.GoogleloginTv = titleView;
        this.thirdPartyContainer = thirdPartyContainer;
        this.togglePasswordView = togglePasswordView;
    }
    /**
     * Abstract, so storing the model in mVm and requesting a rebind is left to the implementing
     * class.
     */
    public abstract void setVm(LoginViewModel viewModel);

    /**
     * Returns mVm as last stored, or null before any setVm call.
     */
    public LoginViewModel getVm() {
        return mVm;
    }

    public LoginActivity mActivity;

    /**
     * Abstract, like setVm. getActivity returns mActivity, which stays null until an
     * implementation assigns it.
     */
    public abstract void setActivity(LoginActivity activity);

    public LoginActivity getActivity() {
        return mActivity;
    }
}
