/*
 * Pairs a stored target with a kind to form a one-argument function. Kind 0 passes the ExoPlayer
 * target and a Context to createPlayerView, and kind 1 passes it with a PlayerView to
 * bindPlayerToView. Any other kind passes the target as a List, together with a LazyListScope, to
 * addRowItems.
 */
package com.ellerix.chatart.ui.home.compose;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeComposeCallback implements Function1 {
    public final int kind;
    /**
     * Typed as Object because its cast depends on kind; a target that does not match throws
     * ClassCastException.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object bindPlayerToView;
        switch (this.kind) {
            case 0:
                bindPlayerToView = HomeBannerViewUiKt.createPlayerView((ExoPlayer) this.target, (Context) obj);
                break;
            case 1:
                bindPlayerToView = HomeBannerViewUiKt.bindPlayerToView((ExoPlayer) this.target, (PlayerView) obj);
                break;
            default:
                bindPlayerToView = HotVideoLayoutUiKt.addRowItems((List) this.target, (LazyListScope) obj);
                break;
        }
        return bindPlayerToView;
    }

    public HomeComposeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
