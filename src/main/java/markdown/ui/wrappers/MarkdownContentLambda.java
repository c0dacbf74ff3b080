/*
 * Stores a Markdown node, a modifier and two ints so that a two-argument function object can later
 * call one of two MarkdownContentKt functions. It passes the stored fields plus the Composer and
 * int it receives.
 */
package markdown.ui.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.render.MarkdownContentKt;
import com.vladsch.flexmark.util.ast.Node;

import kotlin.jvm.functions.Function2;

public final class MarkdownContentLambda implements Function2 {
    // Chooses which MarkdownContentKt function invoke() delegates to
    public final int classId;
    public final Node node;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last argument becomes classId, and the first two ints are kept in order as changedFlags
     * and defaultFlags.
     */
    public MarkdownContentLambda(Node node, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.node = node;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects e. Any other classId, including negative ones, falls through to b.
        switch (classId) {
            case 0:
                return MarkdownContentKt.e(this.node, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MarkdownContentKt.b(this.node, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

}
