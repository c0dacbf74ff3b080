/*
 * Delays one of two purchase actions from the festival dialog as a Function0 that holds a Context
 * and a callback. Variant 0 calls openPurchaseAndInvoke and any other value calls
 * openPurchasePage, each with the same Context and callback.
 */
package com.ellerix.chatart.ui.video.festival.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class FestivalDialogLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    public final /* synthetic */ Function0 onPurchase;

    public /* synthetic */ FestivalDialogLambda(Context context, Function0 function0, int i) {
        this.variant = i;
        this.context = context;
        this.onPurchase = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        // Any variant other than 0 selects openPurchasePage, so an unexpected value calls that
        // function instead of throwing.
        switch (i) {
            case 0:
                Context context = this.context;
                Function0 function0 = this.onPurchase;
                return FestivalDialog1Kt.openPurchaseAndInvoke(context, function0);
            default:
                Context context2 = this.context;
                Function0 function02 = this.onPurchase;
                return FestivalDialog1Kt.openPurchasePage(context2, function02);
        }
    }
}
