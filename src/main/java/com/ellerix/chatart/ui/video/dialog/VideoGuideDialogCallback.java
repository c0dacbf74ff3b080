/*
 * Binds one VideoViewPlayer to two one-argument callbacks of the guide dialog; the id decides
 * whether invoke forwards to createVideoView with a Context or to playVideoEffect with a
 * DisposableEffectScope.
 */
package com.ellerix.chatart.ui.video.dialog;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import com.ellerix.chatart.ui.chat.video.VideoViewPlayer;

import kotlin.jvm.functions.Function1;

public final class VideoGuideDialogCallback implements Function1 {
    public final int lambdaId;
    public final VideoViewPlayer player;

    public VideoGuideDialogCallback(VideoViewPlayer videoViewPlayer, int lambdaId) {
        this.lambdaId = lambdaId;
        this.player = videoViewPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Id 0 takes the Context path; every other id takes the effect path.
        if (this.lambdaId != 0) {
            return VideoGuideDialogKt.playVideoEffect(this.player, (DisposableEffectScope) value);
        }
        return VideoGuideDialogKt.createVideoView(this.player, (Context) value);
    }
}
