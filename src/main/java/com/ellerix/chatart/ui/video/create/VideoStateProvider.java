/*
 * Zero-argument callback over an untyped target. By classId it runs the confirm action of
 * DoublePeopleVideoActivity (0), toggles an expanded MutableState (1), runs a stored Function0
 * (2), or runs the confirm action of OnePeopleVideoActivity (any other id). The target must be of
 * the type its id casts to, or a ClassCastException is thrown.
 */
package com.ellerix.chatart.ui.video.create;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class VideoStateProvider implements Function0 {
    public final int classId;
    public final Object target;

    public VideoStateProvider(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DoublePeopleVideoActivity.onConfirmAction((DoublePeopleVideoActivity) this.target);
            case 1:
                return InspirationLayoutKt.toggleExpandedState((MutableState) this.target);
            case 2:
                return InspirationLayoutKt.runCallback((Function0) this.target);
            default:
                return OnePeopleVideoActivity.onConfirmAction((OnePeopleVideoActivity) this.target);
        }
    }
}
