/*
 * Bundles two captured values with a selector so that five different static callbacks can be
 * passed where a Function1 is expected. Invoke casts both captured values and the argument to the
 * types the chosen callback takes, then returns its result. Kinds 1 and 4 take a Throwable
 * argument with a MutableInteractionSource and an interaction, kinds 2 and 3 take a
 * ContentDrawScope with a Brush, and kind 0 takes a Context.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    public final Object b;
    public final Object c;
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * First and second are held untyped and their real types depend on kind, so a mismatched pair
     * fails with ClassCastException only when invoke runs.
     */
    public b(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (kind) {
            case 0:
                return AndroidExternalSurface_androidKt.b((Function1) first, (AndroidExternalSurfaceState) second, (Context) obj);
            case 1:
                return AbstractClickableNode.c((MutableInteractionSource) first, (PressInteraction.Cancel) second, (Throwable) obj);
            case 2:
                return BorderModifierNode.a((Path) first, (Brush) second, (ContentDrawScope) obj);
            case 3:
                return BorderModifierNode.e((Outline.Generic) first, (Brush) second, (ContentDrawScope) obj);
            // Every kind outside 0 to 3, negative values included, reaches FocusableNode.a.
            default:
                return FocusableNode.a((MutableInteractionSource) first, (Interaction) second, (Throwable) obj);
        }
    }
}
