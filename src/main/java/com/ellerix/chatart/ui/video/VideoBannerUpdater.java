/*
 * Two-argument Compose function that re-runs the video banner view: it keeps the item list,
 * modifier and two flag ints from the original call and, when invoked with a Composer and an
 * Integer, forwards all six to a VideoFragmentKt recompose helper.
 */
package com.ellerix.chatart.ui.video;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class VideoBannerUpdater implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int caseIndex;
    /**
     * Both flag ints are forwarded unchanged on every call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public VideoBannerUpdater(List list, Modifier modifier, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        items = list;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return VideoFragmentKt.recomposeVideoBannerView(
                        items,
                        modifier,
                        changedFlags,
                        defaultFlags,
                        (Composer) obj,
                        (Integer) obj2
                );
            // Both branches pass identical arguments in the same order; only the helper differs,
            // with caseIndex 0 selecting the first.
            default:
                return VideoFragmentKt.recomposeVideoBannerViewAgain(
                        items,
                        modifier,
                        changedFlags,
                        defaultFlags,
                        (Composer) obj,
                        (Integer) obj2
                );
        }
    }
}
