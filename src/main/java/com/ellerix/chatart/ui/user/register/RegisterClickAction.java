/*
 * Adapts RegisterActivity's click handlers and its UI-state observer to a single-argument Kotlin
 * function, with caseIndex choosing both the handler and the cast applied to the argument.
 */
package com.ellerix.chatart.ui.user.register;

import android.widget.ImageView;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class RegisterClickAction implements Function1 {
    public final RegisterActivity activity;
    public final int caseIndex;

    public RegisterClickAction(RegisterActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            // Cases 0 to 2 expect an ImageView and cases 3 and 4 a TextView; any other argument
            // type fails the cast with ClassCastException.
            case 0:
                return RegisterActivity.onBackClick(activity, (ImageView) obj);
            case 1:
                return RegisterActivity.togglePasswordVisibility(activity, (ImageView) obj);
            case 2:
                return RegisterActivity.toggleConfirmPasswordVisibility(activity, (ImageView) obj);
            case 3:
                return RegisterActivity.closeOnClick(activity, (TextView) obj);
            case 4:
                return RegisterActivity.onRegisterClick(activity, (TextView) obj);
            // Every other caseIndex, for example 5, treats the argument as a UiState.
            default:
                return RegisterActivity.onUiStateChanged(activity, (UiState) obj);
        }
    }
}
