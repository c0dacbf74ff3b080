/*
 * Adapts a CombinedClickableNode callback to a Function1 over an Offset. The constructor fixes the
 * node and a selector. Each invoke casts its argument to Offset, hands node and offset to one of
 * three static helpers on CombinedClickableNode$createPointerInputNodeIfNeeded$1, and returns that
 * helper's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1 {
    public final CombinedClickableNode b;
    // Selects which lambda body invoke runs.
    public final int a;

    public a0_2(CombinedClickableNode combinedClickableNode, int kind) {
        this.a = kind;
        this.b = combinedClickableNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.a;
        CombinedClickableNode combinedClickableNode = this.b;
        // The cast throws ClassCastException if the caller passes anything other than an Offset.
        Offset offset = (Offset) obj;
        switch (kind) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(combinedClickableNode, offset);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(combinedClickableNode, offset);
            // Any selector other than 0 or 1 lands here, so kind 2 and kind -1 both route to
            // helper a.
            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(combinedClickableNode, offset);
        }
    }
}
