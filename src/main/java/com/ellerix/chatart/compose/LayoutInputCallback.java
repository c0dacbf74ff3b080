/*
 * Wraps a one-argument function as another one-argument function whose argument is cast to
 * LayoutCoordinates for kind 0 and to String for any other kind.
 */
package com.ellerix.chatart.compose;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class LayoutInputCallback implements Function1 {
    public final int kind;
    public final Function1 function;

    public LayoutInputCallback(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ImageToVideoViewKt.DiffView$lambda$4$lambda$3$lambda$2(this.function, (LayoutCoordinates) obj);
            default:
                // This branch passes the argument first and the wrapped function second, the
                // reverse of the kind 0 call.
                return InputFieldViewKt.InputField$lambda$1$lambda$0((String) obj, this.function);
        }
    }
}
