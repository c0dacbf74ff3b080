/*
 * Stateless Kotlin function that casts its argument to ApiException and returns whatever
 * CallPhoneViewModel.onApiError gives back for it.
 */
package com.ellerix.chatart.ui.call_phone;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class CallPhoneErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return CallPhoneViewModel.onApiError((ApiException)value);
    }
}
