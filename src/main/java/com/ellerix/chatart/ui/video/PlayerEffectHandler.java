/*
 * Single-argument Kotlin function that routes to one of four VideoFragmentKt helpers chosen by
 * caseIndex. Cases 0 to 2 are style-info click handlers that share a Function3 callback and a
 * style captured as first and second. The default case sets up a player observer, using first and
 * second as lifecycle owner and player.
 */
package com.ellerix.chatart.ui.video;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerEffectHandler implements Function1 {
    public final int caseIndex;
    public final Object first;
    /**
     * first and second have no fixed type; each case casts them, so a mismatched pair fails with
     * ClassCastException on invoke.
     */
    public final Object second;

    public PlayerEffectHandler(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return VideoFragmentKt.onVideoClick(
                        (Function3) first,
                        (HomeStyleInfoBean.Style) second,
                        (HomeStyleInfoBean.Style.Info) obj
                );
            case 1:
                return VideoFragmentKt.onInfoClick(
                        (Function3) first,
                        (HomeStyleInfoBean.Style) second,
                        (HomeStyleInfoBean.Style.Info) obj
                );
            case 2:
                return VideoFragmentKt.onAiBabyClick(
                        (Function3) first,
                        (HomeStyleInfoBean.Style) second,
                        (HomeStyleInfoBean.Style.Info) obj
                );
            // Reached by any caseIndex other than 0 to 2, where obj is the DisposableEffectScope.
            default:
                return VideoFragmentKt.registerPlayerObserver(
                        (LifecycleOwner) first,
                        (ExoPlayer) second,
                        (DisposableEffectScope) obj
                );
        }
    }
}
