/*
 * Replays a string, a Modifier, a click function and two ints as a Compose content function of a
 * Composer and an Integer; kind 0 forwards them to a GradientBottomViewKt target and any other
 * kind to a TitleViewKt target.
 */
package com.ellerix.chatart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import smb.z.widget.foundation.TitleViewKt;

public final class TitleBarComposable implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int firstInt;
    public final int secondInt;

    /**
     * The sixth argument is the kind; firstInt and secondInt keep their order when forwarded, so
     * swapping them at construction changes what the target receives.
     */
    public TitleBarComposable(String str, Modifier modifier, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return GradientBottomViewKt.bgBottomView$lambda$2(this.text, this.modifier, this.onClick, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TitleViewKt.TitleView$lambda$2(this.text, this.modifier, this.onClick, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
