/*
 * Defers a call that takes a captured int until invoke runs. Selector 0 passes the int to
 * ScrollKt.a, every other selector passes it to HomeBannerViewUiKt.identityIndex, and the callee's
 * result is returned.
 */
package androidx.compose.foundation;

import com.ellerix.chatart.ui.home.compose.HomeBannerViewUiKt;

import kotlin.jvm.functions.Function0;

public final class h0 implements Function0 {
    public final int b;
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * The parameters come as value then kind, which is the reverse of the field declaration order.
     */
    public h0(int value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ScrollKt.a(this.b);
            default:
                return HomeBannerViewUiKt.identityIndex(this.b);
        }
    }
}
