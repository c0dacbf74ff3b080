/*
 * Captures a code header render call (renderer, block, modifier and changed value) so it can run
 * again as a (Composer, Int) lambda; invoke casts its two arguments and forwards them with the
 * captured values to CodeHeaderRenderer's fenced or indented restart method.
 */
package markdown.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.core.renders.CodeHeaderRenderer;
import com.vladsch.flexmark.util.ast.Block;

import kotlin.jvm.functions.Function2;

public final class CodeHeaderRenderFunction implements Function2 {
    // Selects which render call is restarted.
    public final int type;
    public final CodeHeaderRenderer renderer;
    public final Block block;
    public final Modifier modifier;
    public final int changed;

    public CodeHeaderRenderFunction(CodeHeaderRenderer codeHeaderRenderer, Block block, Modifier modifier, int changed, int type) {
        this.type = type;
        this.renderer = codeHeaderRenderer;
        this.block = block;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        // Only two paths exist: type 0 restarts the fenced variant and every other value the
        // indented one, so type 2, for example, also takes the indented path.
        switch (this.type) {
            case 0: {
                // A first argument that is not a Composer throws ClassCastException, and a null
                // second argument throws on unboxing.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CodeHeaderRenderer.restartInvokeFenced(this.renderer, this.block, this.modifier, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CodeHeaderRenderer.restartInvokeIndented(this.renderer, this.block, this.modifier, this.changed, composer, intValue);
            }

        }
    }
}
