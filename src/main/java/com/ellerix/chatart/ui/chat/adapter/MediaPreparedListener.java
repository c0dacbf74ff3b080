/*
 * Adapts MediaPlayer's prepared event to one of two static handlers, passing the two stored
 * objects along with the player that became prepared.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.media.MediaPlayer;

import com.ellerix.chatart.ui.chat.video.VideoPlayConfig;
import com.ellerix.chatart.ui.chat.video.VideoViewPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
  // Selects which prepared callback onPrepared() forwards to.
  public final int type;
  public final Object source;
  public final Object extra;

  public MediaPreparedListener(int type, Object source, Object extra) {
    this.type = type;
    this.source = source;
    this.extra = extra;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    // Type 0 treats source as a MediaPlayer and extra as a ChatAdapter. Any other type treats them
    // as a VideoViewPlayer and its VideoPlayConfig, and a mismatch throws ClassCastException once
    // preparation completes.
    switch (this.type) {
      case 0:
        ChatAdapter.onMediaPrepared((MediaPlayer) this.source, (ChatAdapter) this.extra, mediaPlayer);
        break;
      default:
        VideoViewPlayer.handlePrepared((VideoViewPlayer) this.source, (VideoPlayConfig) this.extra, mediaPlayer);
        break;
    }
  }
}
