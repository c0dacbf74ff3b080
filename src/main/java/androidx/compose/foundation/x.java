package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Defers one of three modifier-building composable calls as a Function3 of modifier, composer and
 * change mask. Field a selects the target. e, c and d are untyped slots cast per branch, and b
 * goes as the second argument in every branch.
 */
public final class x implements Function3 {
    public final boolean b;
    // Selects which target the call is forwarded to.
    public final int a;
    public final Object e;
    public final Object d;
    public final Object c;

    /**
     * Fixes a at 0, so this form always reaches the clickable branch; text goes to e and action to
     * d.
     */
    public x(boolean flag, String text, Role role, Function0 action) {
        this.a = 0;
        this.b = flag;
        this.e = text;
        this.c = role;
        this.d = action;
    }

    /**
     * Stores first in e, second in c and third in d, so a target gets first, flag, second and
     * third.
     */
    public x(int kind, Object first, Object second, Object third, boolean flag) {
        this.a = kind;
        this.e = first;
        this.b = flag;
        this.c = second;
        this.d = third;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifier, Object composer, Object changed) {
        switch (this.a) {
            case 0:
                return ClickableKt.b(this.b, (String) this.e, (Role) this.c, (Function0) this.d, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ToggleableKt.a((ToggleableState) this.e, this.b, (Role) this.c, (Function0) this.d, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
            // Any kind other than 0 or 1 lands here, casting c to OverscrollEffect and d to
            // MutableInteractionSource.
            default:
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.e, this.b, (OverscrollEffect) this.c, (MutableInteractionSource) this.d, (Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
