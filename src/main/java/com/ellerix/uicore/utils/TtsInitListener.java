/*
 * Carries text into a TextToSpeech init callback, passing the init status and that text to
 * TTSUtils.playContent.
 */
package com.ellerix.uicore.utils;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final String content;

    public TtsInitListener(String str) {
        this.content = str;
    }

    @Override
    public final void onInit(int i) {
        TTSUtils.playContent(i, this.content);
    }
}
