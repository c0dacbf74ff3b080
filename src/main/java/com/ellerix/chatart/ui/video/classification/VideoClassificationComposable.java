/*
 * Binds an activity, two mutable states, a string and an int. On invoke it passes them, with the
 * given Composer and int, to one of the activity's two static composable methods, chosen by kind.
 */
package com.ellerix.chatart.ui.video.classification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class VideoClassificationComposable implements Function2 {
    // Selects which composable the call is forwarded to
    public final int kind;
    public final VideoClassificationActivity activity;
    public final MutableState state;
    public final String text;
    public final int changed;
    public final MutableState otherState;

    /**
     * The last int sets kind and the fourth argument sets changed. Kind 0 selects composeRoot and
     * every other value selects composeClassificationUi, and both receive the same bound values in
     * the same order.
     */
    public VideoClassificationComposable(VideoClassificationActivity videoClassificationActivity, MutableState mutableState, String str, int i, MutableState mutableState2, int i2) {
        this.kind = i2;
        this.activity = videoClassificationActivity;
        this.state = mutableState;
        this.text = str;
        this.changed = i;
        this.otherState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return VideoClassificationActivity.composeRoot(this.activity, this.state, this.text, this.changed, this.otherState, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VideoClassificationActivity.composeClassificationUi(this.activity, this.state, this.text, this.changed, this.otherState, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
