/*
 * Captures two ints and a Placeable for a placement callback that is invoked with a
 * Placeable.PlacementScope. Selector 0 forwards to ScrollNode.c and any other value to
 * MinimumInteractiveModifierNode.a. Both receive first, the placeable and second in that order.
 */
package androidx.compose.foundation;

import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class j0_2 implements Function1 {
    public final int b;
    public final Placeable c;
    public final int d;
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * Each constructor fixes the selector by its parameter order: an int first means kind 1 and a
     * Placeable first means kind 0, so the overload chosen decides the callee.
     */
    public j0_2(int first, Placeable placeable, int second) {
        this.a = 1;
        this.b = first;
        this.c = placeable;
        this.d = second;
    }

    public j0_2(Placeable placeable, int first, int second) {
        this.a = 0;
        this.c = placeable;
        this.b = first;
        this.d = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.a;
        int second = this.d;
        Placeable placeable = this.c;
        int first = this.b;
        switch (kind) {
            case 0:
                return ScrollNode.c(first, placeable, second, (Placeable.PlacementScope) obj);
            default:
                return MinimumInteractiveModifierNode.a(first, placeable, second, (Placeable.PlacementScope) obj);
        }
    }
}
