/*
 * Function1 adapter that passes its argument to one of six callbacks, chosen by caseIndex. Case 0
 * sends an Integer to the countdown display. Cases 1 to 3 send a clicked TextView to the get-code,
 * login and code-login click handlers. Case 4 sends a UiState to the state observer. Any other
 * index sends an ApiException to the PhoneLoginViewModel error handler.
 */
package com.ellerix.chatart.ui.user.login.photo;

import android.widget.TextView;

import com.ellerix.core.entity.UiState;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class ActivityLambda implements Function1 {
    // Selects which callback the argument is passed to.
    public final int caseIndex;
    public final Object receiver;

    public ActivityLambda(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public final Object invoke(Object arg) {
        // For cases 0 to 4 the receiver must be a PhoneLoginActivity, and for the default case a
        // PhoneLoginViewModel. A mismatch throws ClassCastException. Cases 1 to 3 reuse the local
        // it declared in case 1.
        switch(this.caseIndex) {
            case 0:
                return PhoneLoginActivity$smsSendResultCollect$1$1.showCountdown((PhoneLoginActivity)this.receiver, (Integer) arg);
            case 1:
                TextView it = (TextView) arg;
                return PhoneLoginActivity.onGetCodeClick((PhoneLoginActivity) this.receiver, it);
            case 2:
            it = (TextView) arg;
                return PhoneLoginActivity.onLoginTvClick((PhoneLoginActivity) this.receiver, it);
            case 3:
                it = (TextView) arg;
                return PhoneLoginActivity.onCodeLoginTvClick((PhoneLoginActivity) this.receiver, it);
            case 4:
            UiState state = (UiState) arg;
                return PhoneLoginActivity.observeUiState((PhoneLoginActivity) this.receiver, state);
            default:
                ApiException exception = (ApiException) arg;
                return PhoneLoginViewModel$oneKeyLogin$1.onApiError((PhoneLoginViewModel) this.receiver, exception);
        }
    }
}
