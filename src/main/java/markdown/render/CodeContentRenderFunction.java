/*
 * Packs the arguments of a code block render call so the call can be repeated later through a
 * (Composer, Int) lambda, the shape Compose uses for composable lambdas. The renderer, block,
 * modifier and changed value are fixed at construction. invoke supplies the Composer and int from
 * its caller and forwards everything to one of three static CodeContentRenderer restart methods,
 * chosen by type.
 */
package markdown.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.core.renders.CodeContentRenderer;
import com.vladsch.flexmark.util.ast.Block;

import kotlin.jvm.functions.Function2;

public final class CodeContentRenderFunction implements Function2 {
    // Selects which render call is restarted.
    public final int type;
    public final CodeContentRenderer renderer;
    public final Block block;
    public final Modifier modifier;
    /**
     * Handed unchanged to the restart method on every invoke; the int passed to invoke is a
     * separate value.
     */
    public final int changed;

    public CodeContentRenderFunction(CodeContentRenderer codeContentRenderer, Block block, Modifier modifier, int changed, int type) {
        this.type = type;
        this.renderer = codeContentRenderer;
        this.block = block;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        // 0 selects the fenced path, 1 the indented path, and any other value the unsupported
        // path.
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CodeContentRenderer.restartInvokeFenced(this.renderer, this.block, this.modifier, this.changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CodeContentRenderer.restartInvokeIndented(this.renderer, this.block, this.modifier, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CodeContentRenderer.restartInvokeUnsupported(this.renderer, this.block, this.modifier, this.changed, composer, intValue);
            }

        }
    }
}
