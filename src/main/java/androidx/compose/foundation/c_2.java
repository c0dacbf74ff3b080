/*
 * Captures a long, an int and two booleans so that AndroidExternalSurface_androidKt.g can be
 * called later with a SurfaceView as the only runtime argument. Invoke reorders the captured
 * values into g's parameter order.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final boolean b;
    public final int c;
    public final long a;
    public final boolean d;

    /**
     * The parameter order differs from both the field order and g's order: packedValue goes to a
     * and becomes g's first argument, while firstFlag becomes its second.
     */
    public c_2(long packedValue, int intValue, boolean firstFlag, boolean secondFlag) {
        this.b = firstFlag;
        this.c = intValue;
        this.a = packedValue;
        this.d = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.g(this.a, this.b, this.c, this.d, (SurfaceView) obj);
    }
}
