/*
 * Groups nine stateless single-argument callbacks behind one Function1 type. The only state is the
 * selector fixed at construction. Invoke casts its argument to the type the selected static
 * function expects and returns whatever that function gives back. The argument types range over a
 * placement scope, views, a Context, a draw scope, a composition-local accessor scope, a semantics
 * receiver, a Long and an Integer.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class c0_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;

    public c0_2(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.a;
        // The argument variable doubles as the result slot, so each branch overwrites it with the
        // callee's return value before the single return below.
        Object result = obj;
        switch (kind) {
            case 0:
                result = ImageKt$Image$1$1.a((Placeable.PlacementScope) result);
                break;
            case 1:
                result = MagnifierNode$onAttach$1.a((Long) result);
                break;
            case 2:
                result = AndroidExternalSurface_androidKt.f((SurfaceView) result);
                break;
            case 3:
                result = AndroidExternalSurface_androidKt.c((Context) result);
                break;
            case 4:
                result = AndroidExternalSurface_androidKt.a((TextureView) result);
                break;
            case 5:
                result = BorderKt.b((ContentDrawScope) result);
                break;
            case 6:
                result = OverscrollKt.a((CompositionLocalAccessorScope) result);
                break;
            case 7:
                result = ProgressSemanticsKt.b((SemanticsPropertyReceiver) result);
                break;
            // Kinds 8 and above, or any negative kind, reach ScrollState.d, so such an instance
            // must be invoked with an Integer or the cast throws ClassCastException.
            default:
                result = ScrollState.d((Integer) result);
                break;
        }
        return result;
    }
}
