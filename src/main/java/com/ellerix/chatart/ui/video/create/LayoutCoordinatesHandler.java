/*
 * Reports Compose layout positions into a shared MutableState. invoke receives LayoutCoordinates
 * from a positioning callback and hands them, with the state, to InspirationLayoutKt:
 * onItemPositioned for id 0 and onLayoutPositioned for every other id.
 */
package com.ellerix.chatart.ui.video.create;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class LayoutCoordinatesHandler implements Function1 {
    public final int classId;
    public final MutableState state;

    public LayoutCoordinatesHandler(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return InspirationLayoutKt.onItemPositioned(this.state, (LayoutCoordinates) obj);
            default:
                return InspirationLayoutKt.onLayoutPositioned(this.state, (LayoutCoordinates) obj);
        }
    }
}
