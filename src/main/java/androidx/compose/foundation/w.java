package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stores seven clickable arguments and forwards them, with the invoking modifier, composer and
 * change mask, to ClickableKt.d in field order a to g. The constructor moves otherText into d, so
 * the target gets flag, text, role, otherText, action, otherAction and lastAction.
 */
public final class w implements Function3 {
    public final boolean a;
    public final String b;
    public final Role c;
    public final String d;
    public final Function0 e;
    public final Function0 f;
    public final Function0 g;

    /**
     * otherText is the last parameter but becomes the fourth argument passed to the target.
     */
    public w(boolean flag, String text, Role role, Function0 action, Function0 otherAction, Function0 lastAction, String otherText) {
        this.a = flag;
        this.b = text;
        this.c = role;
        this.d = otherText;
        this.e = action;
        this.f = otherAction;
        this.g = lastAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return ClickableKt.d(this.a, this.b, this.c, this.d, this.e, this.f, this.g, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
    }
}
