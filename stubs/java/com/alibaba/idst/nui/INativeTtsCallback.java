/*
 * Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): the listener that NativeNui reports a
 * synthesis task's events and PCM audio to.
 */
package com.alibaba.idst.nui;

public interface INativeTtsCallback {
    enum TtsEvent {
        TTS_EVENT_START, TTS_EVENT_END, TTS_EVENT_CANCEL, TTS_EVENT_PAUSE, TTS_EVENT_RESUME, TTS_EVENT_ERROR
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);

    void onTtsDataCallback(String taskId, int retCode, byte[] data);

    void onTtsVolCallback(int volume);
}
