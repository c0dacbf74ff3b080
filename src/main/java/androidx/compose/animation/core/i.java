/*
 * Wraps one SeekableTransitionState as a Function1 over a boxed Long. invoke unboxes the argument,
 * so a null throws NullPointerException, then passes the state and the long to helper c for kind 0
 * or helper b for any other kind.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final SeekableTransitionState transitionState;

    public i(SeekableTransitionState transitionState, int kind) {
        this.kind = kind;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object time) {
        switch (this.kind) {
            case 0 -> {
                return SeekableTransitionState.c(transitionState, ((Long) time).longValue());
            }
            default -> {
                return SeekableTransitionState.b(transitionState, ((Long) time).longValue());
            }
        }
    }
}
