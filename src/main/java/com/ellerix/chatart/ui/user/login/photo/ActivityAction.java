/*
 * Function0 adapter that runs one of four PhoneLoginActivity actions, chosen by caseIndex. Case 0
 * disables and case 1 enables the resend button, and case 2 checks the phone number when focus is
 * lost. Any other index checks the code when focus is lost.
 */
package com.ellerix.chatart.ui.user.login.photo;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    // Selects which action is run on the activity.
    public final int caseIndex;
    public final PhoneLoginActivity activity;

    public ActivityAction(PhoneLoginActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;

        this.activity = activity;
    }


    public final Object invoke() {
        // An index outside 0 to 2, such as 3 or -1, falls to the default and runs
        // verifyCodeOnFocusLost.
        switch(this.caseIndex) {
            case 0:
                return PhoneLoginActivity$smsSendResultCollect$1$1.disableResendButton(this.activity);
            case 1:
                return PhoneLoginActivity$smsSendResultCollect$1$1.enableResendButton(this.activity);
            case 2:
                return PhoneLoginActivity.verifyPhoneNumberOnFocusLost(this.activity);
            default:
                return PhoneLoginActivity.verifyCodeOnFocusLost(this.activity);
        }
    }
}
