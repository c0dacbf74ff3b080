/*
 * Captures the arguments of one of two composable calls so that the call can be repeated later as
 * a Function2 taking a Composer and an Integer. Invoke unboxes the Integer and passes it, with the
 * captured values and the stored int c, to BasicTooltipKt.f for kind 0 or to TimePickerKt.u
 * otherwise. Only the selector decides which casts apply to the shared slots d, e, f and g.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class l implements Function2 {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Function g;
    public final boolean b;
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * Sets kind 0, so the slots hold the position provider, the tooltip state, the coroutine scope
     * and a Function2 content.
     */
    public l(PopupPositionProvider popupPositionProvider, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, boolean flag, Function2 function2, int changed) {
        this.a = 0;
        this.d = popupPositionProvider;
        this.e = basicTooltipState;
        this.f = coroutineScope;
        this.b = flag;
        this.g = function2;
        this.c = changed;
    }

    /**
     * Sets kind 1, so the same slots now hold a Shape, a Function0, colors and a Function3, and d
     * means a different type than under kind 0.
     */
    public l(boolean flag, Shape shape, Function0 function0, TimePickerColors timePickerColors, Function3 function3, int changed) {
        this.a = 1;
        this.b = flag;
        this.d = shape;
        this.e = function0;
        this.f = timePickerColors;
        this.g = function3;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.a;
        boolean flag = this.b;
        Composer composer = (Composer) composerObj;
        // The second argument must be a boxed Integer; a null throws NullPointerException on
        // unboxing.
        int intValue = ((Integer) changedObj).intValue();
        Object third = this.f;
        Function content = this.g;
        Object first = this.d;
        Object second = this.e;
        switch (kind) {
            case 0:
                // The captured c and the runtime intValue are both passed, with the captured one
                // first.
                return BasicTooltipKt.f((PopupPositionProvider) first, (BasicTooltipState) second, (CoroutineScope) third, flag, (Function2) content, this.c, composer, intValue);
            default:
                return TimePickerKt.u(flag, (Shape) first, (Function0) second, (TimePickerColors) third, (Function3) content, this.c, composer, intValue);
        }
    }
}
