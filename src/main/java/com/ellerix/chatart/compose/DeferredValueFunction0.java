/*
 * Defers a call on one captured value: invoke casts the value to PagerState, FocusManager or List
 * according to kind and passes it to the matching static target.
 */
package com.ellerix.chatart.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredValueFunction0 implements Function0 {
    public final int kind;
    public final Object value;

    public DeferredValueFunction0(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs a PagerState and kind 1 a FocusManager; any other kind treats the value as
        // a List, so an unexpected kind with a non-list value throws ClassCastException.
        switch (this.kind) {
            case 0:
                return VideoTemplateDialogKt$VideoTemplateDialog$6$1.invoke$lambda$0((PagerState) this.value);
            case 1:
                return HideKeyboardOnBlankClickKt.hideKeyboardOnBlankClick$lambda$0((FocusManager) this.value);
            default:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$5$lambda$1((List) this.value);
        }
    }
}
