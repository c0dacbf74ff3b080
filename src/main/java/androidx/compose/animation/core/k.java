/*
 * Binds one AnimationState to a no-argument function. invoke hands it to SuspendAnimationKt.d when
 * kind is 0 and to SuspendAnimationKt.j for any other kind, returning that result.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

public final class k implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final AnimationState state;

    public k(int kind, AnimationState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return SuspendAnimationKt.d(state);
            }
            default -> {
                return SuspendAnimationKt.j(state);
            }
        }
    }
}
