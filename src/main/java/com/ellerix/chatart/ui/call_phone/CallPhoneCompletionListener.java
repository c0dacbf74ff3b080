/*
 * MediaPlayer completion listener shared by three owners, with the type code selecting which
 * static handler receives the finished player.
 */
package com.ellerix.chatart.ui.call_phone;

import android.media.MediaPlayer;

import com.ellerix.chatart.ui.chat.adapter.ChatAdapter;
import com.ellerix.chatart.ui.chat.video.VideoPlayConfig;
import com.ellerix.chatart.ui.chat.video.VideoViewPlayer;

public final class CallPhoneCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Typed as Object because it may be a CallPhoneActivity, a ChatAdapter or a VideoPlayConfig;
     * it must match the type code.
     */
    public final Object creator;
    public final int type;

    public CallPhoneCompletionListener(Object creator, int type) {
        this.type = type;
        this.creator = creator;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Code 0 goes to the activity and 1 to the chat adapter; any other code, such as 2, treats
        // creator as a VideoPlayConfig. A mismatched creator throws ClassCastException when
        // playback completes.
        switch (this.type) {
            case 0:
                CallPhoneActivity.onPlayerCompletion((CallPhoneActivity)this.creator, player);
                return;
            case 1:
                ChatAdapter.onVoicePlayCompleted((ChatAdapter)this.creator, player);
                return;
            default:
                VideoViewPlayer.restartIfLooping((VideoPlayConfig)this.creator, player);
                return;
        }
    }
}
