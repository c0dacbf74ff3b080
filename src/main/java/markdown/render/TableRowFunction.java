/*
 * Adapts MarkdownTableKt's row builders to a one-argument lambda over a table RowScope: the item
 * list, modifier and renderer are captured once, and each invoke passes them, with the received
 * scope, to the header row builder or the body row builder chosen by type.
 */
package markdown.render;

import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.core.renders.MarkdownTableKt;
import com.valnorix.compose.markdown.core.renders.TableWidgetRenderer;
import com.valnorix.compose.markdown.widget.table.RowScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TableRowFunction implements Function1 {
    // Selects which row builder runs.
    public final int type;
    public final List items;
    public final Modifier modifier;
    public final TableWidgetRenderer renderer;

    public TableRowFunction(List list, Modifier modifier, TableWidgetRenderer tableWidgetRenderer, int type) {
        this.type = type;
        this.items = list;
        this.modifier = modifier;
        this.renderer = tableWidgetRenderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        // Only 0 builds a header row; every other type builds a body row. A receiver that is not a
        // RowScope throws ClassCastException.
        switch (this.type) {
            case 0:
                TableWidgetRenderer tableWidgetRenderer = this.renderer;
                return MarkdownTableKt.buildHeaderRow(this.items, this.modifier, tableWidgetRenderer, (RowScope) obj);
            default:
                TableWidgetRenderer tableWidgetRenderer2 = this.renderer;
                return MarkdownTableKt.buildBodyRow(this.items, this.modifier, tableWidgetRenderer2, (RowScope) obj);

        }
    }
}
