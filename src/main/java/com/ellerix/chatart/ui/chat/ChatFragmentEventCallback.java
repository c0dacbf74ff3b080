/*
 * Routes activity results and record-button events from one class to static ChatFragment handlers.
 * The selector matters only for activity results. Record-state and record-finished events always
 * reach the same two handlers, whatever the selector.
 */
package com.ellerix.chatart.ui.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ellerix.chatart.voice.RecordButton;

public final class ChatFragmentEventCallback implements ActivityResultCallback, RecordButton.OnFinishedRecordListener, RecordButton.OnClickStateListener {
    public final int switching;
    public final ChatFragment value;

    public ChatFragmentEventCallback(ChatFragment fragment, int i) {
        this.switching = i;
        this.value = fragment;
    }

    @Override // com.ellerix.chatart.voice.RecordButton.OnClickStateListener
    public void onRecordStateChange(int i) {
        ChatFragment.onRecordStateChanged(this.value, i);
    }

    @Override // com.ellerix.chatart.voice.RecordButton.OnFinishedRecordListener
    public void onRecordFinished(int i, String str) {
        // The argument order is swapped here: the listener supplies the int first, but the handler
        // takes the string before the int.
        ChatFragment.onRecordFinished(this.value, str, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Selectors 0, 1 and 4 reach the image-pick, photo and purchase handlers. Selectors 2 and
        // 3, and any other value, fall to onLoginResult. Every case casts the result to
        // ActivityResult.
        switch (this.switching) {
            case 0:
                ChatFragment.onPickImageResult(this.value, (ActivityResult) obj);
                return;
            case 1:
                ChatFragment.onTakePhotoResult(this.value, (ActivityResult) obj);
                return;
            case 4:
                ChatFragment.onPurchaseResult(this.value, (ActivityResult) obj);
                return;
            default:
                ChatFragment.onLoginResult(this.value, (ActivityResult) obj);
                return;
        }
    }
}
