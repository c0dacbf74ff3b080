/*
 * Reports one of two Boolean values about a captured ScrollState. Selector 0 boxes the result of
 * ScrollState.c and any other selector boxes that of ScrollState.a; the call is made at each
 * invoke.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class l0 implements Function0 {
    public final ScrollState b;
    // Selects which lambda body invoke runs.
    public final int a;

    public l0(ScrollState scrollState, int kind) {
        this.a = kind;
        this.b = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return Boolean.valueOf(ScrollState.c(this.b));
            default:
                return Boolean.valueOf(ScrollState.a(this.b));
        }
    }
}
