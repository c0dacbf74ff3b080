/*
 * Adapts ScrollState.b to a Function2 by casting its two arguments to SaverScope and ScrollState.
 * It holds no state and returns the callee's result unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class m0 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object saverScope, Object scrollState) {
        return ScrollState.b((SaverScope) saverScope, (ScrollState) scrollState);
    }
}
