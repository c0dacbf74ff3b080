/*
 * Wraps two MainActivity static callbacks in one Kotlin Function0. The untyped target is cast
 * according to classId when invoke runs.
 */
package com.ellerix.chatart.ui.main;

import com.ellerix.chatart.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final int classId;
    public final Object target;

    public MainActivityAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        // Id 0 expects target to be a Function0. Any other id expects a ConfirmDialog, and a
        // target of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return MainActivity.invokeConfirmCallback$lambda$10((Function0) obj);
            default:
                return MainActivity.emitNewMessageEvent$lambda$18((ConfirmDialog) obj);
        }
    }
}
