package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stores eight clickable arguments and, when invoked with a modifier, composer and change mask,
 * passes them to ClickableKt.c in field order a to h. The constructor reorders its parameters, so
 * the target receives flag, text, role, otherText, action, otherAction, otherFlag and lastAction
 * in that order.
 */
public final class v implements Function3 {
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final Function0 e;
    public final Function0 f;
    public final boolean g;
    public final Function0 h;

    public v(boolean flag, String text, Role role, Function0 action, Function0 otherAction, Function0 lastAction, String otherText, boolean otherFlag) {
        this.a = flag;
        this.b = text;
        this.c = role;
        this.d = otherText;
        this.e = action;
        this.f = otherAction;
        this.g = otherFlag;
        this.h = lastAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifier, Object composer, Object changed) {
        // changed is unboxed, so it must be a non-null Integer.
        return ClickableKt.c(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
    }
}
