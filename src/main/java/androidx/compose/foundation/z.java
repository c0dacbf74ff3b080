package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Defers a no-argument call on a stored modifier node. Field a picks the target: 0 for
 * CombinedClickableNode, 1 for the marquee animation helper, and any other value for
 * ScrollableAreaNode.
 */
public final class z implements Function0 {
    // Selects which target the call is forwarded to.
    public final int a;
    public final Modifier.Node b;

    /**
     * The node must be of the class that its kind's branch casts it to.
     */
    public z(int kind, Modifier.Node node) {
        this.a = kind;
        this.b = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CombinedClickableNode.d((CombinedClickableNode) this.b);
            case 1:
                return MarqueeModifierNode$runAnimation$2.a((MarqueeModifierNode) this.b);
            default:
                return ScrollableAreaNode.a((ScrollableAreaNode) this.b);
        }
    }
}
