/*
 * Serves two one-argument callbacks from one class: depending on the id, the captured object is a
 * MutableState for text updates or the activity itself for UI state changes.
 */
package com.ellerix.chatart.ui.video.extend;

import androidx.compose.runtime.MutableState;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class VideoExtendStateCallback implements Function1 {
    public final int lambdaId;
    public final Object captured;

    public VideoExtendStateCallback(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Nonzero ids expect a String argument, and id 0 expects a UiState.
        if (this.lambdaId != 0) {
            return VideoExtendUiKt.updateInputText((MutableState) this.captured, (String) value);
        }
        return VideoExtendActivity.onUiStateChanged((VideoExtendActivity) this.captured, (UiState) value);
    }
}
