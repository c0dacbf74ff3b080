/*
 * Packs the arguments of a composable call into a two-argument function object, so Compose can run
 * it again later with a fresh Composer and change flags. The kind chosen at construction picks
 * which of two RecentlyRouteKt functions runs. Each call passes the captured BoxScope, text and
 * flags unchanged.
 */
package com.ellerix.chatart.ui.video.history.recently;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RecentlyDelegateComposable implements Function2 {

    public final /* synthetic */ int kind;
    public final BoxScope boxScope;
    public final String text;
    public final int changedFlags;
    public final int defaultFlags;

    public RecentlyDelegateComposable(BoxScope boxScope, String text, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.boxScope = boxScope;
        this.text = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Kind 0 renders through invokeRecentlyTitleView. Every other value, not just 1, goes to
        // invokeRecentlyBoxContent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return RecentlyRouteKt.invokeRecentlyTitleView(this.boxScope, this.text, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return RecentlyRouteKt.invokeRecentlyBoxContent(this.boxScope, this.text, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
