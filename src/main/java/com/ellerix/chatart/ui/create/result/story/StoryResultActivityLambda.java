/*
 * Wraps a StoryResultActivity as a two-argument Kotlin function that takes a Composer and a boxed
 * change mask, so activity rendering can be passed wherever composable content is expected.
 * Variant 0 renders the story result, and any other value renders the theme.
 */
package com.ellerix.chatart.ui.create.result.story;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryResultActivityLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final StoryResultActivity activity;

    public StoryResultActivityLambda(StoryResultActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // The value is unboxed before the switch, so a null or non-Integer second argument throws
        // in both branches.
        int changed = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                // Function2 must return a value, so Unit.INSTANCE is returned after the render
                // call rather than anything that call produces.
                activity.renderStoryResult(activity, composer, changed);
                return Unit.INSTANCE;
            default:
                activity.renderTheme(activity, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
