/*
 * Zero-argument callback that wraps another Function0 and passes it to one of three handlers
 * chosen by kind. Kind 0 goes to the bottom-bar action, kind 1 to the route's invokeCallback, and
 * any other value to the style screen's back action.
 */
package com.ellerix.chatart.ui.draw.halloween;

import kotlin.jvm.functions.Function0;

public final class NestedSupplier implements Function0 {

    public final int kind;

    /**
     * Passed to the handler as the object itself, not invoked here; whether and when it runs is up
     * to the handler that kind selects.
     */
    public final Function0 action;

    public NestedSupplier(final Function0 action, final int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object invokeBottomBarAction;
        switch (this.kind) {
            case 0: {
                invokeBottomBarAction = HalloweenGenerateRouteKt.invokeBottomBarAction(this.action);
                break;
            }
            case 1: {
                invokeBottomBarAction = HalloweenGenerateRouteKt.invokeCallback(this.action);
                break;
            }
            default: {
                invokeBottomBarAction = HalloweenStyleUiKt.invokeBackAction(this.action);
                break;
            }
        }
        return invokeBottomBarAction;
    }
}
