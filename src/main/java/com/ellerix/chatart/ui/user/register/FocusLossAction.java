/*
 * Adapts one of three RegisterActivity validation helpers to a Kotlin Function0, so the activity
 * can be handed a no-argument callback, with caseIndex picking the helper.
 */
package com.ellerix.chatart.ui.user.register;

import kotlin.jvm.functions.Function0;

public final class FocusLossAction implements Function0 {
    public final RegisterActivity activity;
    public final int caseIndex;

    public FocusLossAction(RegisterActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return RegisterActivity.verifyEmail(activity);
            case 1:
                return RegisterActivity.verifyPassword(activity);
            // Any caseIndex other than 0 or 1 runs checkConfirmPassword.
            default:
                return RegisterActivity.checkConfirmPassword(activity);
        }
    }
}
