/*
 * A no-argument function with two bodies: kind 0 passes the stored target as a CoroutineScope to a
 * helper in InfiniteTransition$run$1$1, and any other kind passes it as a SeekableTransitionState
 * to that class's helper.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class f implements Function0 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object target;

    public f(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return InfiniteTransition$run$1$1.b((CoroutineScope) target);
            }
            default -> {
                return SeekableTransitionState.a((SeekableTransitionState) target);
            }
        }
    }
}
