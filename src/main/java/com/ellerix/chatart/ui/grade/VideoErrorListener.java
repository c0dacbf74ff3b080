/*
 * MediaPlayer error listener shared by two unrelated callers. The action code decides both how the
 * stored source object is cast and which static handler receives the error. That handler's boolean
 * result goes back to MediaPlayer as whether the error was handled.
 */
package com.ellerix.chatart.ui.grade;

import android.media.MediaPlayer;

import com.ellerix.chatart.ui.chat.video.VideoPlayConfig;
import com.ellerix.chatart.ui.chat.video.VideoViewPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final int action;
    public final Object source;

    public VideoErrorListener(Object obj, int i) {
        this.action = i;
        this.source = obj;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Action 0 expects a String source for the carousel view holder. Every other code expects
        // a VideoPlayConfig, so pairing a code with the wrong source type throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                return CarouselAdapter.CarouselViewHolder.handleVideoError((String) this.source, mediaPlayer, i, i2);
            default:
                return VideoViewPlayer.handlePlaybackError((VideoPlayConfig) this.source, mediaPlayer, i, i2);
        }
    }
}
