/*
 * Captures the arguments of a markdown table composable call so the call can be repeated through a
 * (Composer, Int) lambda: a TableBlock, two TableWidgetRenderer instances, a modifier, and the
 * changed and defaults values. invoke forwards them in the stored order, with the Composer and int
 * from its caller, to MarkdownTableKt's reinvokeTable or reinvokeTableContent.
 */
package markdown.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.core.renders.MarkdownTableKt;
import com.valnorix.compose.markdown.core.renders.TableWidgetRenderer;
import com.vladsch.flexmark.ext.tables.TableBlock;

import kotlin.jvm.functions.Function2;

public final class TableBlockFunction implements Function2 {
    // Selects which table call is restarted.
    public final int type;
    public final TableBlock tableBlock;
    /**
     * The two renderers are kept apart and passed in constructor order; swapping them at
     * construction swaps them in the forwarded call.
     */
    public final TableWidgetRenderer firstRenderer;
    public final TableWidgetRenderer secondRenderer;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded as is next to changed; this class never reads either value itself.
     */
    public final int defaults;

    public TableBlockFunction(TableBlock tableBlock, TableWidgetRenderer tableWidgetRenderer, TableWidgetRenderer tableWidgetRenderer2, Modifier modifier, int changed, int defaults, int type) {
        this.type = type;
        this.tableBlock = tableBlock;
        this.firstRenderer = tableWidgetRenderer;
        this.secondRenderer = tableWidgetRenderer2;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 restarts the table call; any other value restarts the table content call.
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MarkdownTableKt.reinvokeTable(this.tableBlock, this.firstRenderer, this.secondRenderer, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MarkdownTableKt.reinvokeTableContent(this.tableBlock, this.firstRenderer, this.secondRenderer, this.modifier, this.changed, this.defaults, composer, intValue);
            }

        }
    }
}
