/*
 * Supplies a Float on demand from a captured ScrollNode. Selector 0 boxes the result of
 * ScrollNode.b and any other selector boxes that of ScrollNode.d; the call is made at each invoke
 * rather than at construction.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class k0 implements Function0 {
    public final ScrollNode b;
    // Selects which lambda body invoke runs.
    public final int a;

    public k0(ScrollNode scrollNode, int kind) {
        this.a = kind;
        this.b = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return Float.valueOf(ScrollNode.b(this.b));
            default:
                return Float.valueOf(ScrollNode.d(this.b));
        }
    }
}
