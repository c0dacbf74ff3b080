/*
 * Binds a flag and two ints, so that a later call with a Composer and an int runs
 * updateTellUsMoreUi with all five values.
 */
package com.ellerix.chatart.ui.video.classification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ClassificationComposable implements Function2 {
    public final boolean flag;
    public final int value;
    public final int changed;

    /**
     * The boolean comes last in this constructor but is passed first to updateTellUsMoreUi.
     */
    public ClassificationComposable(int i, int i2, boolean z) {
        this.flag = z;
        this.value = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return VideoClassificationActivityKt.updateTellUsMoreUi(this.flag, this.value, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
