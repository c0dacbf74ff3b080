/*
 * Supplies one of two composable bodies of FestivalVideoActivity as a Function2 of a Composer and
 * an Integer. Each instance holds the activity and two MutableState objects. invoke forwards them,
 * with the composer and the unboxed integer, to composeMainContent for variant 0 or to
 * composeOverlayContent otherwise. Both targets receive the primary state first, then the
 * secondary.
 */
package com.ellerix.chatart.ui.video.festival;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class FestivalActivityStateLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ FestivalVideoActivity activity;
    public final /* synthetic */ MutableState primaryState;
    public final /* synthetic */ MutableState secondaryState;

    public /* synthetic */ FestivalActivityStateLambda(FestivalVideoActivity festivalVideoActivity, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.activity = festivalVideoActivity;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The second argument is unboxed before the switch, so a null or non-Integer value fails
        // for either variant before anything is composed.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                FestivalVideoActivity festivalVideoActivity = this.activity;
                return FestivalVideoActivity.composeMainContent(festivalVideoActivity, this.primaryState, this.secondaryState, composer, intValue);
            default:
                FestivalVideoActivity festivalVideoActivity2 = this.activity;
                return FestivalVideoActivity.composeOverlayContent(festivalVideoActivity2, this.primaryState, this.secondaryState, composer, intValue);
        }
    }
}
