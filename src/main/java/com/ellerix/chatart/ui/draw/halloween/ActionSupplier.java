/*
 * Zero-argument callback that passes its stored one-argument callback to a route-level handler and
 * returns that handler's result unchanged. Kind 0 goes to the retry handler, and any other kind
 * goes to the back handler.
 */
package com.ellerix.chatart.ui.draw.halloween;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSupplier implements Function0 {

    public final int kind;

    public final Function1 callback;

    public ActionSupplier(final Function1 callback, int n) {
        this.kind = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object backClick;
        switch (this.kind) {
            case 0: {
                backClick = HalloweenGenerateRouteKt.onRetryClick(this.callback);
                break;
            }
            default: {
                backClick = HalloweenGenerateRouteKt.onBackClick(this.callback);
                break;
            }
        }
        return backClick;
    }
}
