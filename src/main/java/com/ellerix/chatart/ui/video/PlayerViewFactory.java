/*
 * Single-argument function tied to one ExoPlayer: caseIndex 0 and 1 build a player view from a
 * Context, case 1 using the no-controller variant, and other values attach the player to an
 * existing PlayerView.
 */
package com.ellerix.chatart.ui.video;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.ellerix.chatart.ui.video.compose.ExoPlayerComposableKt;
import com.ellerix.chatart.ui.video.extension.components.VideoPlayerViewKt;

import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1 {
    public final int caseIndex;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer player, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return VideoFragmentKt.createPlayerView(player, (Context) obj);
            case 1:
                return ExoPlayerComposableKt.createPlayerViewNoController(player, (Context) obj);
            // Here obj must be a PlayerView, not a Context, or the cast fails.
            default:
                return VideoPlayerViewKt.attachPlayer(player, (PlayerView) obj);
        }
    }
}
