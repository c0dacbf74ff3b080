/*
 * Wraps a PlayerView in a Runnable so that work on the view can be posted and run later. run calls
 * one of two static helpers, chosen by classId.
 */
package com.ellerix.chatart.ui.video.compose;

import androidx.media3.ui.PlayerView;

public final class PlayerViewRunnable implements Runnable {
    public final int classId;
    public final PlayerView playerView;

    public PlayerViewRunnable(int i, PlayerView playerView) {
        this.classId = i;
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        // classId 0 goes to refreshPlayerView and any other value goes to relayoutPlayerView;
        // neither path returns a value.
        switch (this.classId) {
            case 0:
                ExoPlayerComposableKt$ExoPlayerComposable$2$1$playerListener$1.refreshPlayerView(this.playerView);
                return;
            default:
                ExoPlayerComposableKt$ExoPlayerComposable1$3$1$1$1.relayoutPlayerView(this.playerView);
                return;
        }
    }
}
