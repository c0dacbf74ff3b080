/*
 * Zero-argument Kotlin function bound to a CallPhoneActivity that runs one of five static actions
 * on it, chosen by the type code.
 */
package com.ellerix.chatart.ui.call_phone;

import kotlin.jvm.functions.Function0;

public final class CallPhoneSupplier implements Function0 {
    public final CallPhoneActivity activity;
    public final int type;

    public CallPhoneSupplier(CallPhoneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Codes 0 through 3 map to runFirstAction through runFourthAction, while 4 and any other
        // value, such as 7, fall to runFifthAction. The action's return value becomes this
        // function's result.
        switch (this.type) {
            case 0:
                return CallPhoneActivity.runFirstAction((CallPhoneActivity)this.activity);
            case 1:
                return CallPhoneActivity.runSecondAction((CallPhoneActivity)this.activity);
            case 2:
                return CallPhoneActivity.runThirdAction((CallPhoneActivity)this.activity);
            case 3:
                return CallPhoneActivity.runFourthAction((CallPhoneActivity)this.activity);
            default:
                return CallPhoneActivity.runFifthAction((CallPhoneActivity)this.activity);
        }
    }
}
