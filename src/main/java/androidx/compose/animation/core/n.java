/*
 * Binds one Transition to a no-argument function that calls Transition.c for kind 0 and
 * Transition.d for every other kind, returning that call's result.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

public final class n implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Transition transition;

    public n(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> Transition.c(transition);
            default -> Transition.d(transition);
        };
    }
}
