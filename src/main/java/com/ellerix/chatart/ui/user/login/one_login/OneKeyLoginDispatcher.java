/*
 * Function1 adapter that passes its argument to one of three static callbacks, chosen by
 * caseIndex. Case 0 sends an OneLoginState and case 1 a String token to OneKeyLoginActivity
 * handlers. Any other index sends an ApiException to the OneLoginViewModel error handler.
 */
package com.ellerix.chatart.ui.user.login.one_login;

import com.ellerix.chatart.ui.user.login.photo.OneLoginState;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class OneKeyLoginDispatcher implements Function1 {
    // Selects which callback the argument is passed to.
    public final int caseIndex;
    public final Object receiver;

    public OneKeyLoginDispatcher(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;

        this.receiver = receiver;
    }

    public final Object invoke(Object arg) {
        // The receiver and argument types must match the case, or the casts throw
        // ClassCastException. For example, new OneKeyLoginDispatcher(activity, 1).invoke("t")
        // calls handleReturnToken(activity, "t").
        switch(this.caseIndex) {
            case 0:
                OneLoginState state = (OneLoginState) arg;
                return OneKeyLoginActivity.handleLoginState((OneKeyLoginActivity) this.receiver, state);
            case 1:
                String token = (String) arg;
                return OneKeyLoginActivity.handleReturnToken((OneKeyLoginActivity) this.receiver, token);
            default:
                ApiException exception = (ApiException) arg;
                return OneLoginViewModel$oneKeyLogin$1.onApiError((OneLoginViewModel) this.receiver, exception);
        }
    }

}
