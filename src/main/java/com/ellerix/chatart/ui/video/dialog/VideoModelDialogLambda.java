/*
 * Packs the two callbacks of the model dialog and its changed flags into one Kotlin function of
 * (Composer, Integer), so the same captured values reach whichever of two dialog functions the id
 * selects.
 */
package com.ellerix.chatart.ui.video.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoModelDialogLambda implements Function2 {
    public final int lambdaId;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * These flags are fixed at construction and passed along beside the per-call changed argument
     * rather than replacing it.
     */
    public final int changed;

    public VideoModelDialogLambda(Function1 onSelect, Function0 onDismiss, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        // Nonzero ids go to scheduleVideoModelDialogUi, and id 0 goes to
        // rebuildVideoModelDialogUi.
        if (this.lambdaId != 0) {
            return VideoModelDialogKt.scheduleVideoModelDialogUi(this.onSelect, this.onDismiss, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
        }
        return VideoModelDialogKt.rebuildVideoModelDialogUi(this.onSelect, this.onDismiss, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
    }
}
