/*
 * Stores a flag, a Function0 and an int, and when invoked with a Composer and a boxed change mask
 * forwards them in that order to one of six dialog composables chosen by variant. Variant 0 goes
 * to DeleteDialogKt.deleteDialog, 1 and 2 to TestComposeUiKt contents, and 3, 4 and any other
 * value to the three FestivalDialog1Kt recompose functions.
 */
package com.ellerix.chatart.ui.create.result.story.view;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.test.TestComposeUiKt;
import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1Kt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryResultFestivalDialogLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final boolean enabled;
    public final Function0 callback;
    public final int argument;

    public StoryResultFestivalDialogLambda(boolean enabled, Function0 callback, int argument, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // The cast and unboxing happen before the switch, so a null or non-Integer change mask
        // throws whichever branch would have run.
        int changed = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return DeleteDialogKt.deleteDialog(enabled, callback, argument, composer, changed);
            case 1:
                return TestComposeUiKt.switchContent(enabled, callback, argument, composer, changed);
            case 2:
                return TestComposeUiKt.toggleDialogContent(enabled, callback, argument, composer, changed);
            case 3:
                return FestivalDialog1Kt.recomposeFestivalDialog(enabled, callback, argument, composer, changed);
            case 4:
                return FestivalDialog1Kt.recomposeFestivalTipDialog(enabled, callback, argument, composer, changed);
            // Any variant outside 0 to 4, including negative values, reaches the result dialog.
            default:
                return FestivalDialog1Kt.recomposeFestivalResultDialog(enabled, callback, argument, composer, changed);
        }
    }
}
