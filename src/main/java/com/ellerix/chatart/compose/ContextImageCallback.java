/*
 * Holds a Context, a string and a click function and, when invoked, passes all three to one of two
 * static targets; the constructor used fixes which one, since no caller supplies the kind.
 */
package com.ellerix.chatart.compose;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.widget.image.ImageKt;

public final class ContextImageCallback implements Function0 {
    public final int kind;
    public final Context context;
    public final String text;
    public final Function0 onClick;

    /**
     * Sets kind 1, so invoke goes to ImageKt.onImageAction.
     */
    public ContextImageCallback(Context context, String str, Function0 function0) {
        this.context = context;
        this.text = str;
        this.onClick = function0;
        this.kind = 1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImageToVideoViewKt.DiffView$lambda$4$lambda$3$lambda$0(this.context, this.text, this.onClick);
            default:
                return ImageKt.onImageAction(this.context, this.text, this.onClick);
        }
    }

    /**
     * The function-first argument order selects kind 0, the ImageToVideoViewKt target; the order
     * of arguments, not their values, picks the branch.
     */
    public ContextImageCallback(Function0 function0, Context context, String str) {
        this.kind = 0;
        this.onClick = function0;
        this.context = context;
        this.text = str;
    }
}
