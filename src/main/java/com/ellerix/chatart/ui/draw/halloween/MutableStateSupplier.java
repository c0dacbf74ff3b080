/*
 * Zero-argument callback bound to one MutableState. Kinds 0, 1 and 2 call the route's
 * dismiss-diamond-dialog, show-sheet and hide-sheet handlers on it. Any other kind reads it
 * through HalloweenStyleUiKt.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateSupplier implements Function0 {

    public final int kind;

    /**
     * The same holder goes to every call, so repeated invocations act on the one state object the
     * creator passed in.
     */
    public final MutableState state;

    public MutableStateSupplier(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object current;
        switch (this.kind) {
            case 2: {
                current = HalloweenGenerateRouteKt.hideSelectImageSheet(this.state);
                break;
            }
            case 1: {
                current = HalloweenGenerateRouteKt.showSelectImageSheet(this.state);
                break;
            }
            case 0: {
                current = HalloweenGenerateRouteKt.dismissDiamondDialog(this.state);
                break;
            }
            default: {
                current = HalloweenStyleUiKt.readState(this.state);
                break;
            }
        }
        return current;
    }
}
