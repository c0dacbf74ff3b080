/*
 * Wraps one of two static LoginActivity input checks as a Kotlin Function0, chosen by the index
 * passed to the constructor.
 */
package com.ellerix.chatart.ui.user.login;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches the activity's no-argument callbacks by index.
 */
public final class LoginActivityNoArgLambda implements Function0 {
    public final int index;
    public final LoginActivity activity;

    public LoginActivityNoArgLambda(LoginActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return LoginActivity.verifyPasswordInput(activity);
            // Index 0 runs the password check; any other value, such as 1 or 7, runs
            // verifyEmailInput.
            default:
                return LoginActivity.verifyEmailInput(activity);
        }
    }
}
