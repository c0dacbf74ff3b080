/*
 * Wraps one of two no-argument static calls in a Function0, chosen by the selector: 0 calls
 * IndicationKt.a and any other value calls OverscrollConfiguration_androidKt.a.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class d0 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;

    public d0(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return IndicationKt.a();
            default:
                return OverscrollConfiguration_androidKt.a();
        }
    }
}
