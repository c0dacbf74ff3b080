/*
 * Serves three input field handlers from one class: types 0 and 1 pass the target as a
 * MutableState, with a FocusState, to the InputTextFieldKt focus handlers, and any other type
 * passes it as a FocusManager, with a tap Offset, to clearFocusOnTap.
 */
package smb.z.widget.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class InputFocusHandler implements Function1 {
    // Selects which handler runs; also decides the type of target.
    public final int type;
    /**
     * Holds either kind of target; a mismatch with type surfaces only as a ClassCastException in
     * invoke.
     */
    public final Object target;

    public InputFocusHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        switch (this.type) {
            case 0:
                return InputTextFieldKt.onTipsFocusChanged((MutableState) this.target, (FocusState) obj);
            case 1:
                return InputTextFieldKt.onInputFocusChanged((MutableState) this.target, (FocusState) obj);
            default:
                return InputTextFieldKt$clickOutsideLoseFocus$1$1$1.clearFocusOnTap((FocusManager) this.target, (Offset) obj);

        }
    }
}
