/*
 * Lifecycle observer that forwards each event, with its owner, to a player lifecycle handler
 * picked by caseIndex, so one class serves the video fragment, the ExoPlayer composables and the
 * video player view. The player is fixed at construction and shared by every event.
 */
package com.ellerix.chatart.ui.video;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.ellerix.chatart.ui.video.compose.ExoPlayerComposableKt;
import com.ellerix.chatart.ui.video.extension.components.VideoPlayerViewKt;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final int caseIndex;
    public final ExoPlayer player;

    public PlayerLifecycleObserver(ExoPlayer player, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Each case returns right after its call, so exactly one handler sees an event and nothing
        // falls through.
        switch (caseIndex) {
            case 0:
                VideoFragmentKt.handlePlayerLifecycle(player, lifecycleOwner, event);
                return;
            case 1:
                ExoPlayerComposableKt.handlePlayerLifecycleEvent(player, lifecycleOwner, event);
                return;
            case 2:
                ExoPlayerComposableKt.handlePlayerLifecycleEventWithRelease(
                        player,
                        lifecycleOwner,
                        event
                );
                return;
            case 3:
                ExoPlayerComposableKt.handlePlayerLifecycleEventNoRelease(
                        player,
                        lifecycleOwner,
                        event
                );
                return;
            // Any caseIndex outside 0 to 3 goes to VideoPlayerViewKt.
            default:
                VideoPlayerViewKt.onLifecycleEvent(player, lifecycleOwner, event);
        }
    }
}
