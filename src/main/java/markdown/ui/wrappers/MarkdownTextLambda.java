/*
 * Holds a Markdown node, a modifier, an int value, a text style and two ints. A two-argument
 * function object later forwards them, with the Composer and int passed to invoke, to one of two
 * MarkdownTextKt functions chosen by classId.
 */
package markdown.ui.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valnorix.compose.markdown.render.MarkdownTextKt;
import com.vladsch.flexmark.util.ast.Node;

import kotlin.jvm.functions.Function2;

public final class MarkdownTextLambda implements Function2 {
    // Chooses which MarkdownTextKt function invoke() delegates to
    public final int classId;
    public final Node node;
    public final Modifier modifier;
    public final int value;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor's ints map in order to value, changedFlags and defaultFlags, and the last
     * one, i4, becomes classId.
     */
    public MarkdownTextLambda(Node node, Modifier modifier, int i, TextStyle textStyle, int i2, int i3, int i4) {
        this.classId = i4;
        this.node = node;
        this.modifier = modifier;
        this.value = i;
        this.textStyle = textStyle;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects b, and every other classId goes to a. The second argument must be an
        // Integer, or the cast throws ClassCastException.
        switch (classId) {
            case 0:
                return MarkdownTextKt.b(this.node, this.modifier, this.value, this.textStyle, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MarkdownTextKt.a(this.node, this.modifier, this.value, this.textStyle, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

}
