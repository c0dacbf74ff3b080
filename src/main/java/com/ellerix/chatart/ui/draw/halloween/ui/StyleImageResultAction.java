/*
 * Binds a String and a Function1 into a no-argument action for the generated result screen.
 * Variant 0 calls onDownloadClick and every other value calls onShareClick, each given the String
 * first and the callback second.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyleImageResultAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    /**
     * The constructor takes the variant first, then the String, then the callback, an order
     * different from the field declarations.
     */
    public StyleImageResultAction(int i, String str, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.callback;
        String str = this.value;
        switch (i) {
            case 0:
                return StyleImageGenerateResultKt.onDownloadClick(str, function1);
            default:
                return StyleImageGenerateResultKt.onShareClick(str, function1);
        }
    }
}
