/*
 * Captures an id, a label, a value callback, a click callback and a flags int so they can be
 * replayed as a Compose content function of a Composer and an Integer. Invoke unboxes the Integer
 * and forwards everything, in the same order, to one of three static composable targets chosen by
 * kind.
 */
package com.ellerix.chatart.compose;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.dialog.RoleModelDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoleModelComposable implements Function2 {
    public final int kind;
    public final int id;
    public final String label;
    public final Function1 onValue;
    public final Function0 onClick;
    public final int flags;

    /**
     * The kind comes last; kind 1 selects the first RoleModelDialog target and every value other
     * than 0 and 1 selects the second.
     */
    public RoleModelComposable(int i, String str, Function1 function1, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.id = i;
        this.label = str;
        this.onValue = function1;
        this.onClick = function0;
        this.flags = i2;
    }

    /**
     * Fixes kind 0, routing to the ImageToVideoViewKt target; here the label comes first and the
     * id fourth.
     */
    public RoleModelComposable(String str, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.label = str;
        this.onValue = function1;
        this.onClick = function0;
        this.id = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed with intValue, so a null throws
                // NullPointerException before the target runs.
                return ImageToVideoViewKt.DiffView$lambda$4(this.id, this.label, this.onValue, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return RoleModelDialogKt.RoleModelDialog$lambda$9(this.id, this.label, this.onValue, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RoleModelDialogKt.RoleModelDialog$lambda$11(this.id, this.label, this.onValue, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
