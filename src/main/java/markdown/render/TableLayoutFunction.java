/*
 * Carries the data for laying out a markdown table inside a BoxWithConstraints. Column count, row
 * list, theme, color, cell list and renderer are fixed at construction. invoke forwards them, with
 * the scope, Composer and int it receives, to MarkdownTableKt.tableLayoutContent. Unlike the
 * sibling render lambdas it has no type switch, so every invoke takes the same path.
 */
package markdown.render;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import com.valnorix.compose.markdown.core.renders.MarkdownTableKt;
import com.valnorix.compose.markdown.core.renders.TableWidgetRenderer;
import com.valnorix.compose.markdown.style.MarkdownTheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class TableLayoutFunction implements Function3 {
    public final int columnCount;
    public final List rows;
    public final MarkdownTheme theme;
    public final long color;
    public final List cells;
    public final TableWidgetRenderer renderer;

    /**
     * The row list is typed ArrayList here but stored as List; the constructor keeps the given
     * reference rather than copying it.
     */
    public TableLayoutFunction(int columnCount, ArrayList arrayList, MarkdownTheme markdownTheme, long color, List list, TableWidgetRenderer tableWidgetRenderer) {
        this.columnCount = columnCount;
        this.rows = arrayList;
        this.theme = markdownTheme;
        this.color = color;
        this.cells = list;
        this.renderer = tableWidgetRenderer;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return MarkdownTableKt.tableLayoutContent(this.columnCount, this.rows, this.theme, this.color, this.cells, this.renderer, boxWithConstraintsScope, composer, intValue);
    }
}
