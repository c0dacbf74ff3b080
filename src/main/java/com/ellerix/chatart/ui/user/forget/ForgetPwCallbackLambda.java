/*
 * Adapts six static ForgetPwActivity callbacks to Kotlin's Function0 so each can be passed where a
 * no-argument function is expected; the constructor fixes which callback runs, and invoke hands it
 * the stored activity and returns its result.
 */
package com.ellerix.chatart.ui.user.forget;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches the activity's no-argument callbacks by index.
 */
public final class ForgetPwCallbackLambda implements Function0 {
    /**
     * Chooses the target in invoke and cannot change after construction.
     */
    public final int index;
    public final ForgetPwActivity activity;

    public ForgetPwCallbackLambda(ForgetPwActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ForgetPwActivity.verifyEmail(activity);
            case 1:
                return ForgetPwActivity.disableCodeButton(activity);
            case 2:
                return ForgetPwActivity.resetCodeButton(activity);
            case 3:
                return ForgetPwActivity.verifyPassword(activity);
            case 4:
                return ForgetPwActivity.checkConfirmPassword(activity);
            // Every index outside 0 to 4, for example 5 or -1, falls through to verifyCode, so an
            // unexpected index never fails here.
            default:
                return ForgetPwActivity.verifyCode(activity);
        }
    }
}
