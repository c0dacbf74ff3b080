/*
 * Binds an ExoPlayer to a LifecycleOwner inside a Compose DisposableEffect. invoke casts its
 * argument to DisposableEffectScope and passes it, with the stored owner and player, to one of two
 * binding functions chosen by classId, returning whatever that function returns.
 */
package com.ellerix.chatart.ui.video.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.ellerix.chatart.ui.video.extension.components.VideoPlayerViewKt;

import kotlin.jvm.functions.Function1;

public final class ExoPlayerLifecycleEffect implements Function1 {
    public final int classId;
    public final LifecycleOwner lifecycleOwner;
    public final ExoPlayer exoPlayer;

    public ExoPlayerLifecycleEffect(LifecycleOwner lifecycleOwner, ExoPlayer exoPlayer, int i) {
        this.classId = i;
        this.lifecycleOwner = lifecycleOwner;
        this.exoPlayer = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // classId 0 uses the binding in ExoPlayerComposableKt, and every other value uses the one
        // in VideoPlayerViewKt.
        switch (this.classId) {
            case 0:
                return ExoPlayerComposableKt.bindPlayerToLifecycle(this.lifecycleOwner, this.exoPlayer, (DisposableEffectScope) obj);
            default:
                return VideoPlayerViewKt.bindVideoPlayerToLifecycle(this.lifecycleOwner, this.exoPlayer, (DisposableEffectScope) obj);
        }
    }
}
