/*
 * Turns ten static LoginActivity handlers into Kotlin Function1 objects: the constructor's index
 * selects a handler, and invoke casts the single argument to that handler's parameter type, passes
 * it with the stored activity and returns the handler's result.
 */
package com.ellerix.chatart.ui.user.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;
import com.ellerix.other_login.facebook.FacebookLoginResultStatus;
import com.ellerix.other_login.google.GoogleLoginResultStatus;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches the activity's one-argument callbacks by index.
 */
public final class LoginActivityOneArgLambda implements Function1 {
    /**
     * The index alone decides the handler, so an argument of the wrong type for that index throws
     * ClassCastException inside invoke.
     */
    public final int index;
    public final LoginActivity activity;

    public LoginActivityOneArgLambda(LoginActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (index) {
            case 0:
                return LoginActivity.onFacebookLoginResult(activity, (FacebookLoginResultStatus) object);
            case 1:
                return LoginActivity.onLoginSubmitClick(activity, (TextView) object);
            case 2:
                // This branch takes a UiState rather than a view, so an instance built with index
                // 2 must receive state values.
                return LoginActivity.onUiStateChanged(activity, (UiState) object);
            case 3:
                return LoginActivity.onGoogleLoginClick(activity, (LinearLayout) object);
            case 4:
                return LoginActivity.onGoogleLoginResult(activity, (GoogleLoginResultStatus) object);
            case 5:
                return LoginActivity.onFacebookLoginClick(activity, (LinearLayout) object);
            case 6:
                return LoginActivity.onBackClick(activity, (ImageView) object);
            case 7:
                return LoginActivity.onSignUpClick(activity, (TextView) object);
            case 8:
                return LoginActivity.onForgetPasswordClick(activity, (TextView) object);
            // Every index outside 0 to 8 reaches this branch, which expects an ImageView.
            default:
                return LoginActivity.onPasswordVisibilityClick(activity, (ImageView) object);
        }
    }
}
