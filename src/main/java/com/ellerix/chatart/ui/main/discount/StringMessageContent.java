/*
 * Recomposes one of three string-driven composables, selected by id: 0 for the discount time text,
 * 1 for a simple ExoPlayer composable, and any other value for a line layout on the generation
 * failure view. invoke casts the Composer and unboxes the Integer once before the switch, then
 * passes them after the captured text and changed.
 */
package com.ellerix.chatart.ui.main.discount;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.compose.ExoPlayerComposableKt;
import com.ellerix.chatart.ui.video.result.GenerateFailureViewKt;

import kotlin.jvm.functions.Function2;

// Recompose callback taking a string argument; id selects the target.
public final class StringMessageContent implements Function2 {
    public final int id;
    public final String text;
    public final int changed;

    /**
     * The string comes first and the id last, with changed between them.
     */
    public StringMessageContent(String str, int i, int i2) {
        this.id = i2;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DiscountUiKt.invokeTimeText$lambda$4(this.text, this.changed, composer, intValue);
            case 1:
                return ExoPlayerComposableKt.invokeExoPlayerComposableSimple$lambda$0(this.text, this.changed, composer, intValue);
            default:
                return GenerateFailureViewKt.recomposeLineLayoutUi$lambda$2(this.text, this.changed, composer, intValue);
        }
    }
}
