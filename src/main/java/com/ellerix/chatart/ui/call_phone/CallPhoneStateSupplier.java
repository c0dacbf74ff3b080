/*
 * Zero-argument Kotlin function with no owner object. Type 0 returns
 * CallPhoneActivity$resumeState$2.resumeTts(), and every other code returns
 * CallPhoneViewModel.createDefaultValue().
 */
package com.ellerix.chatart.ui.call_phone;

import kotlin.jvm.functions.Function0;

public final class CallPhoneStateSupplier implements Function0 {
    public final int type;

    public CallPhoneStateSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CallPhoneActivity$resumeState$2.resumeTts();
            default:
                return CallPhoneViewModel.createDefaultValue();
        }
    }
}
