/*
 * Runs one of two actions based on a Context: openDiamondPurchase for any nonzero id, or finishing
 * the activity for id 0.
 */
package com.ellerix.chatart.ui.video.extend;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class VideoExtendContextSupplier implements Function0 {
    public final int lambdaId;
    public final Context context;

    public VideoExtendContextSupplier(Context context, int lambdaId) {
        this.lambdaId = lambdaId;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.lambdaId != 0) {
            return VideoExtendUiKt.openDiamondPurchase(this.context);
        }
        // Id 0 requires the stored Context to be a VideoExtendActivity, otherwise the cast throws
        // ClassCastException.
        return VideoExtendActivity.finishActivity((VideoExtendActivity) this.context);
    }
}
