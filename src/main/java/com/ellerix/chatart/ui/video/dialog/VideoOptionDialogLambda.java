/*
 * Captures every argument of an option row (title, subtitle, selected and enabled flags, modifier,
 * click action and two int masks) and replays them into one of two option functions when called
 * with a Composer and an Integer. The id decides whether the function of the resolution dialog or
 * of the duration dialog receives them, so one class serves both dialogs.
 */
package com.ellerix.chatart.ui.video.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoOptionDialogLambda implements Function2 {
    public final int lambdaId;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    /**
     * Held and forwarded unchanged next to changed; this class never reads either value itself.
     */
    public final int defaultMask;

    public VideoOptionDialogLambda(String title, String subtitle, boolean selected, boolean enabled, Modifier modifier, Function0 onClick, int changed, int defaultMask, int lambdaId) {
        this.lambdaId = lambdaId;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        // Id 0 targets DurationDialogKt, and any other id targets ResolutionDialogKt.
        if (this.lambdaId != 0) {
            return ResolutionDialogKt.updateResolutionOption(this.title, this.subtitle, this.selected, this.enabled, this.modifier, this.onClick, this.changed, this.defaultMask, (Composer) composer, ((Integer) changedArg).intValue());
        }
        return DurationDialogKt.updateDurationOption(this.title, this.subtitle, this.selected, this.enabled, this.modifier, this.onClick, this.changed, this.defaultMask, (Composer) composer, ((Integer) changedArg).intValue());
    }
}
