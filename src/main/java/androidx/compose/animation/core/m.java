/*
 * Adapts a stored Kotlin function into a Function1. Kind 0 casts it to Function2 and the argument
 * to AnimationScope, while any other kind casts it to Function1 and the argument to Long. The
 * stored function's arity must therefore match the kind.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final kotlin.Function function;

    public m(kotlin.Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object specific) {
        switch (this.kind) {
            case 0 -> {
                return SuspendAnimationKt.h((kotlin.jvm.functions.Function2) function, (AnimationScope) specific);
            }
            default -> {
                return SuspendAnimationKt.e((kotlin.jvm.functions.Function1) function, (Long) specific);
            }
        }
    }
}
