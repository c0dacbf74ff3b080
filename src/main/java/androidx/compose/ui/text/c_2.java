/*
 * Acts as one single-argument function whose body is picked by the integer stored at construction.
 * invoke switches on that integer, passes its argument unchanged to one static function and
 * returns that function's result as is. Indices 0 to 26 go to SaversKt, and 27 and 28 go to
 * Savers_androidKt.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several single-argument lambda bodies, chosen by the index given at construction.
public final class c_2 implements Function1 {
    /**
     * Selector read on every invoke; being final, it binds an instance to one target for its whole
     * life.
     */
    public final int a;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument is forwarded uncast, so any type check is left to the chosen function.
        switch (a) {
            case 0:
                return SaversKt.D(p1);
            case 1:
                return SaversKt.B(p1);
            case 2:
                return SaversKt.c0(p1);
            case 3:
                return SaversKt.w(p1);
            case 4:
                return SaversKt.L(p1);
            case 5:
                return SaversKt.h(p1);
            case 6:
                return SaversKt.J(p1);
            case 7:
                return SaversKt.b0(p1);
            case 8:
                return SaversKt.I(p1);
            case 9:
                return SaversKt.f0(p1);
            case 10:
                return SaversKt.b(p1);
            case 11:
                return SaversKt.d(p1);
            case 12:
                return SaversKt.S(p1);
            case 13:
                return SaversKt.T(p1);
            case 14:
                return SaversKt.q(p1);
            case 15:
                return SaversKt.o(p1);
            case 16:
                return SaversKt.f(p1);
            case 17:
                return SaversKt.i0(p1);
            case 18:
                return SaversKt.z(p1);
            case 19:
                return SaversKt.F(p1);
            case 20:
                return SaversKt.P(p1);
            case 21:
                return SaversKt.A(p1);
            case 22:
                return SaversKt.E(p1);
            case 23:
                return SaversKt.a(p1);
            case 24:
                return SaversKt.y(p1);
            case 25:
                return SaversKt.d0(p1);
            case 26:
                return SaversKt.U(p1);
            case 27:
                return Savers_androidKt.f(p1);
            case 28:
                return Savers_androidKt.b(p1);
            // Catches any index outside 0 to 28, so a value such as 29 or -1 calls
            // Savers_androidKt.j rather than failing.
            default:
                return Savers_androidKt.j(p1);
        }
    }

    /**
     * Accepts any int without a range check; out-of-range values reach the default branch.
     */
    public c_2(int i) {
        this.a = i;
    }
}
