/*
 * Captures the nine arguments of a tooltip composable so the call can be made later through
 * Function2 with a composer and change mask. Field a picks the target: 0 calls BasicTooltipKt.i,
 * and any other value calls BasicTooltip_androidKt.a. Both targets get the same arguments in field
 * order b to j.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class n implements Function2 {
    // Selects which target the call is forwarded to.
    public final int a;
    public final PopupPositionProvider b;
    public final Function2 c;
    public final BasicTooltipState d;
    public final Modifier e;
    public final boolean f;
    public final boolean g;
    public final Function2 h;
    public final int i;
    public final int j;

    /**
     * kind is the last parameter but is stored in a; the other nine map in order onto b through j.
     */
    public n(PopupPositionProvider provider, Function2 function, BasicTooltipState state, Modifier modifier, boolean flag, boolean otherFlag, Function2 otherFunction, int value, int otherValue, int kind) {
        this.a = kind;
        this.b = provider;
        this.c = function;
        this.d = state;
        this.e = modifier;
        this.f = flag;
        this.g = otherFlag;
        this.h = otherFunction;
        this.i = value;
        this.j = otherValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                // changed is unboxed before the call, so it must be a non-null Integer.
                return BasicTooltipKt.i(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BasicTooltip_androidKt.a(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
