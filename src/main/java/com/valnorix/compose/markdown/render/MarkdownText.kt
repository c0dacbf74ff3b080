/*
 * Turns a block's inline nodes into one annotated string and draws it with SelectionFormatText.
 * Either the registry's inline builder for the node or the child builder appends styled runs to
 * the string. It also puts each inline picture into a map that survives recomposition, and that
 * map is then converted to the InlineTextContent form that Text reads. The string is rebuilt only
 * when the node or the theme changes.
 */
package com.valnorix.compose.markdown.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.valnorix.compose.markdown.config.currentActionHandler
import com.valnorix.compose.markdown.config.currentRenderRegistry
import com.valnorix.compose.markdown.config.currentTheme
import com.valnorix.compose.markdown.config.isShowNotSupported
import com.valnorix.compose.markdown.util.indentLevel
import com.valnorix.compose.markdown.widget.SelectionFormatText
import com.vladsch.flexmark.util.ast.Node

/**
 * Draws the inline content of a block (a paragraph, a heading, a table cell) as one selectable
 * styled text: the node itself is built through its inline builder when it has one, else its
 * children are.
 */
@Composable
fun MarkdownText(node: Node, modifier: Modifier = Modifier, textStyle: TextStyle = currentTheme().textStyle) {
    val theme = currentTheme()
    val registry = currentRenderRegistry()
    val actionHandler = currentActionHandler()
    val showNotSupported = isShowNotSupported()
    val measureContext = TextMeasureContext(LocalDensity.current)
    // Filled only as a side effect of the build below; keyed on the node so a new node starts with
    // a fresh map.
    val inlineContent = remember(node) { mutableMapOf<String, MarkdownInlineView>() }
    val text = remember(node, theme) {
        // Emptied first so pictures from a build made for an earlier theme do not outlive it.
        inlineContent.clear()
        buildAnnotatedString {
            val builder = registry.getInlineNodeStringBuilder(node)
            if (builder != null) {
                with(builder) {
                    // node.indentLevel is 0 outside lists and in a top-level list, and 1 in a list
                    // nested one level deeper.
                    buildInlineNodeString(node, inlineContent, theme, actionHandler, node.indentLevel, showNotSupported, registry, measureContext)
                }
            } else {
                buildChildNodeString(node, inlineContent, theme, actionHandler, node.indentLevel, showNotSupported, registry, measureContext)
            }
        }
    }
    SelectionFormatText(
        text = text,
        modifier = modifier,
        style = textStyle,
        inlineContent = inlineContent.mapValues { it.value.inlineContent },
    )
}
