/*
 * Predicate over window metrics that forwards to one of three adapter checks, chosen by kind,
 * passing along the stored rule and context.
 */
package androidx.window.embedding;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.reflection.Predicate2;

public final class d_2 implements Predicate2 {
    public final int a;

    public final SplitRule c;
    public final Context b;

    public d_2(SplitRule rule, Context context, int kind) {
        this.a = kind;
        this.c = rule;
        this.b = context;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind must match the rule's runtime type: 0 expects a pin rule, 1 a placeholder rule and
        // anything else a pair rule, or the cast throws ClassCastException.
        switch (this.a) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.c, this.b, (WindowMetrics) obj);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.c, this.b, (WindowMetrics) obj);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.c, this.b, (WindowMetrics) obj);
        }
    }

}
