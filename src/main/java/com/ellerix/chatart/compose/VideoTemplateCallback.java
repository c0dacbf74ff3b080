/*
 * Wraps one captured value as a one-argument function taking an Integer; kind 0 treats the value
 * as a List and any other kind as a MutableState, each forwarded with the unboxed argument.
 */
package com.ellerix.chatart.compose;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VideoTemplateCallback implements Function1 {
    public final int kind;
    public final Object value;

    public VideoTemplateCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the index before the list, while the other branch passes the state
                // before the index.
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$5$lambda$0(((Integer) obj).intValue(), (List) this.value);
            default:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$4$lambda$1((MutableState) this.value, ((Integer) obj).intValue());
        }
    }
}
