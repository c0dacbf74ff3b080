/*
 * Kotlin function that passes a ChatState to one of two static update methods on
 * CallPhoneViewModel, picked by the type code given at construction.
 */
package com.ellerix.chatart.ui.call_phone;

import com.ellerix.chatart.entity.old.ChatState;

import kotlin.jvm.functions.Function1;

public final class CallPhoneStateHandler implements Function1 {
    public final CallPhoneViewModel viewModel;
    public final int type;

    public CallPhoneStateHandler(CallPhoneViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 calls firstChatStateUpdate, and any other code, for example 1, calls
        // secondChatStateUpdate; a value that is not a ChatState fails the cast.
        switch (this.type) {
            case 0:
                return CallPhoneViewModel.firstChatStateUpdate((CallPhoneViewModel)this.viewModel, (ChatState)value);
            default:
                return CallPhoneViewModel.secondChatStateUpdate((CallPhoneViewModel)this.viewModel, (ChatState)value);
        }
    }
}
