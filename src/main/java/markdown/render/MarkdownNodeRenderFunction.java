/*
 * Provides one restart lambda shared by ten markdown node renderers. Construction stores an
 * untyped renderer and a flexmark Node, together with a modifier and a changed value. invoke uses
 * type to decide which renderer class and which node subclass to cast these to, then forwards
 * them, with the Composer and int given at call time, to that renderer's static restart method.
 * The renderer and node must match the type chosen at construction, because nothing is checked
 * until invoke casts them.
 */
package markdown.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnorix.compose.markdown.core.renders.DocumentRenderer;
import com.valnorix.compose.markdown.core.renders.ErrorImageWidgetRenderer;
import com.valnorix.compose.markdown.core.renders.FencedCodeBlockRenderer;
import com.valnorix.compose.markdown.core.renders.IndentedCodeBlockRenderer;
import com.valnorix.compose.markdown.core.renders.ListItemMarkerRendererImpl;
import com.valnorix.compose.markdown.core.renders.LoadingImageWidgetRenderer;
import com.valnorix.compose.markdown.core.renders.TableCellRenderer;
import com.valnorix.compose.markdown.core.renders.TableRenderer;
import com.valnorix.compose.markdown.core.renders.TableTitleRenderer;
import com.valnorix.compose.markdown.task.TaskListMarkerRenderer;
import com.vladsch.flexmark.ast.FencedCodeBlock;
import com.vladsch.flexmark.ast.Image;
import com.vladsch.flexmark.ast.IndentedCodeBlock;
import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.ext.tables.TableBlock;
import com.vladsch.flexmark.ext.tables.TableCell;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.Node;

import kotlin.jvm.functions.Function2;

public final class MarkdownNodeRenderFunction implements Function2 {
    // Selects the renderer type and with it the node type.
    public final int type;
    /**
     * Declared as Object so one class can hold any of the ten renderers; its real class is
     * asserted only by the cast in invoke.
     */
    public final Object renderer;
    /**
     * Narrowed per type in invoke, for example to Document for type 0 or to TableBlock for types 7
     * and 8.
     */
    public final Node node;
    public final Modifier modifier;
    /**
     * Captured at construction and forwarded unchanged to every restart call; it is distinct from
     * the int passed to invoke.
     */
    public final int changed;

    public MarkdownNodeRenderFunction(Object obj, Node node, Modifier modifier, int changed, int type) {
        this.type = type;
        this.renderer = obj;
        this.node = node;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        // Type values map as follows: 0 document, 1 error image widget, 2 fenced code block, 3
        // indented code block, 4 list item marker, 5 loading image widget, 6 table cell, 7 table,
        // 8 table title, and every other value task list marker.
        switch (this.type) {
            case 0:
                DocumentRenderer documentRenderer = (DocumentRenderer) this.renderer;
                Document document = (Document) this.node;
                // Each branch casts the Composer and unboxes the Integer itself; a null second
                // argument throws NullPointerException during unboxing.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DocumentRenderer.reinvoke(documentRenderer, document, this.modifier, this.changed, composer, intValue);
            case 1:
                ErrorImageWidgetRenderer errorImageWidgetRenderer = (ErrorImageWidgetRenderer) this.renderer;
                // Image nodes serve two renderers: types 1 and 5 both cast the node to Image and
                // differ only in the renderer class.
                Image image = (Image) this.node;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ErrorImageWidgetRenderer.reinvoke(errorImageWidgetRenderer, image, this.modifier, this.changed, composer2, intValue2);
            case 2:
                FencedCodeBlockRenderer fencedCodeBlockRenderer = (FencedCodeBlockRenderer) this.renderer;
                FencedCodeBlock fencedCodeBlock = (FencedCodeBlock) this.node;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return FencedCodeBlockRenderer.reinvoke(fencedCodeBlockRenderer, fencedCodeBlock, this.modifier, this.changed, composer3, intValue3);
            case 3:
                IndentedCodeBlockRenderer indentedCodeBlockRenderer = (IndentedCodeBlockRenderer) this.renderer;
                IndentedCodeBlock indentedCodeBlock = (IndentedCodeBlock) this.node;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return IndentedCodeBlockRenderer.reinvoke(indentedCodeBlockRenderer, indentedCodeBlock, this.modifier, this.changed, composer4, intValue4);
            case 4:
                // The node is cast to the flexmark ListItem; task list items go to the fallback
                // branch, which uses their own node class.
                ListItemMarkerRendererImpl listItemMarkerRendererImpl = (ListItemMarkerRendererImpl) this.renderer;
                ListItem listItem = (ListItem) this.node;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return ListItemMarkerRendererImpl.reinvoke(listItemMarkerRendererImpl, listItem, this.modifier, this.changed, composer5, intValue5);
            // Unlike the other branches, this one calls invokeWithChangedFlags rather than
            // reinvoke, with the same argument list.
            case 5:
                LoadingImageWidgetRenderer loadingImageWidgetRenderer = (LoadingImageWidgetRenderer) this.renderer;
                Image image2 = (Image) this.node;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return LoadingImageWidgetRenderer.invokeWithChangedFlags(loadingImageWidgetRenderer, image2, this.modifier, this.changed, composer6, intValue6);
            case 6:
                TableCellRenderer tableCellRenderer = (TableCellRenderer) this.renderer;
                TableCell tableCell = (TableCell) this.node;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return TableCellRenderer.reinvoke(tableCellRenderer, tableCell, this.modifier, this.changed, composer7, intValue7);
            case 7:
                TableRenderer tableRenderer = (TableRenderer) this.renderer;
                TableBlock tableBlock = (TableBlock) this.node;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return TableRenderer.reinvoke(tableRenderer, tableBlock, this.modifier, this.changed, composer8, intValue8);
            case 8:
                // Types 7 and 8 both take a TableBlock; only the renderer cast decides between
                // TableRenderer and TableTitleRenderer.
                TableTitleRenderer tableTitleRenderer = (TableTitleRenderer) this.renderer;
                TableBlock tableBlock2 = (TableBlock) this.node;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return TableTitleRenderer.reinvoke(tableTitleRenderer, tableBlock2, this.modifier, this.changed, composer9, intValue9);
            // The fallback casts to TaskListMarkerRenderer, so an out-of-range type paired with
            // any other renderer throws ClassCastException instead of drawing.
            default:
                TaskListMarkerRenderer taskListMarkerRenderer = (TaskListMarkerRenderer) this.renderer;
                TaskListItem taskListItem = (TaskListItem) this.node;
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return TaskListMarkerRenderer.reinvoke(taskListMarkerRenderer, taskListItem, this.modifier, this.changed, composer10, intValue10);

        }
    }
}
