/*
 * Adapts eight static ForgetPwActivity handlers to Kotlin's Function1: the constructor's index
 * picks the handler, and invoke casts its single argument to that handler's parameter type, then
 * forwards it with the stored activity.
 */
package com.ellerix.chatart.ui.user.forget;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches the activity's one-argument callbacks by index.
 */
public final class ForgetPwClickLambda implements Function1 {
    public final int index;
    public final ForgetPwActivity activity;

    public ForgetPwClickLambda(ForgetPwActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (index) {
            case 0:
                // The cast unboxes through Integer, so a null argument throws NullPointerException
                // and any non-Integer throws ClassCastException before showCountdown runs.
                int intValue = (int) object;
                return ForgetPwActivity.showCountdown(activity, intValue);
            case 1:
                return ForgetPwActivity.onBackClick(activity, (ImageView) object);
            case 2:
                return ForgetPwActivity.toggleNewPasswordVisible(activity, (ImageView) object);
            case 3:
                return ForgetPwActivity.toggleConfirmPasswordVisible(activity, (ImageView) object);
            case 4:
                return ForgetPwActivity.onSendCodeClick(activity, (TextView) object);
            case 5:
                // Unlike case 0, the value stays boxed, so a null Integer reaches startCountDown
                // as it is.
                return ForgetPwActivity.startCountDown(activity, (Integer) object);
            case 6:
                return ForgetPwActivity.onSubmitClick(activity, (TextView) object);
            // Every index other than 0 to 6 lands here, and the argument must then be a TextView.
            default:
                return ForgetPwActivity.onCloseClick(activity, (TextView) object);
        }
    }
}
