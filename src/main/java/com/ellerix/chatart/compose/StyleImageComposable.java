/*
 * Captures a string, a boolean, a click function and two ints and replays them as a Compose
 * content function of a Composer and an Integer. Kind 0 forwards them to a VideoTemplateDialog
 * target and any other kind to StyleImageGenerateResultKt.renderSelectButton.
 */
package com.ellerix.chatart.compose;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateResultKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyleImageComposable implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int firstInt;
    public final int secondInt;

    /**
     * The kind is the last argument, and the two ints before it reach the target unchanged and in
     * the same order.
     */
    public StyleImageComposable(String str, boolean z, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$10(this.text, this.enabled, this.onClick, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StyleImageGenerateResultKt.renderSelectButton(this.text, this.enabled, this.onClick, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
