/*
 * Carries a flag, two Function0 callbacks and an int into one of four dialog composables and calls
 * it with the Composer and boxed change mask passed to invoke. Variants 0 and 1 render
 * DeleteDialogKt's confirm and options dialogs, 2 renders
 * VideoClassificationActivityKt.updateCenteredTaskDialog, and any other value renders
 * FestivalVideoUiKt.festivalVideoDialog. Every branch passes the four fields in the same order, so
 * first and second keep their positions across all targets.
 */
package com.ellerix.chatart.ui.create.result.story.view;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.classification.VideoClassificationActivityKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryResultVideoLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final boolean enabled;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    /**
     * The caller chooses the variant, and its range is not checked, so any value outside 0 to 2
     * falls through to the festival video dialog.
     */
    public StoryResultVideoLambda(boolean enabled, Function0 first, Function0 second, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer and change mask are cast inside each branch rather than once before the
        // switch, which has the same effect for every variant.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return DeleteDialogKt.deleteConfirmDialog(enabled, first, second, flags, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return DeleteDialogKt.deleteOptionsDialog(enabled, first, second, flags, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return VideoClassificationActivityKt.updateCenteredTaskDialog(enabled, first, second, flags, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return FestivalVideoUiKt.festivalVideoDialog(enabled, first, second, flags, composer, changed);
                }
        }
    }
}
