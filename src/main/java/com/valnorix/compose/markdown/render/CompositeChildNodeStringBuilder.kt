package com.valnorix.compose.markdown.render

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import com.valnorix.compose.markdown.ActionHandler
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.util.ast.Node

/**
 * An inline node whose text is its children's (emphasis, heading, table cell ...): the children are
 * built inside the node's paragraph and span styles.
 */
abstract class CompositeChildNodeStringBuilder<T : Node> : IInlineNodeStringBuilder<T> {
    open fun getParagraphStyle(node: T, markdownTheme: MarkdownTheme): ParagraphStyle? = null

    open fun getSpanStyle(node: T, markdownTheme: MarkdownTheme): SpanStyle? = null

    override fun AnnotatedString.Builder.buildInlineNodeString(
        node: T,
        inlineContentMap: Map<String, MarkdownInlineView>,
        markdownTheme: MarkdownTheme,
        actionHandler: ActionHandler?,
        indentLevel: Int,
        isShowNotSupported: Boolean,
        renderRegistry: RenderRegistry,
        measureContext: TextMeasureContext
    ) {
        val paragraph = getParagraphStyle(node, markdownTheme)?.let { pushStyle(it) }
        val span = getSpanStyle(node, markdownTheme)?.let { pushStyle(it) }
        buildChildNodeString(node, inlineContentMap, markdownTheme, actionHandler, indentLevel, isShowNotSupported, renderRegistry, measureContext)
        span?.let { pop(it) }
        paragraph?.let { pop(it) }
    }
}

/**
 * Appends each child of the node through the builder registered for its class; a child with no
 * builder adds its own source text when unsupported content is shown, and nothing otherwise.
 */
fun AnnotatedString.Builder.buildChildNodeString(
    node: Node,
    inlineContentMap: Map<String, MarkdownInlineView>,
    markdownTheme: MarkdownTheme,
    actionHandler: ActionHandler?,
    indentLevel: Int,
    isShowNotSupported: Boolean,
    renderRegistry: RenderRegistry,
    measureContext: TextMeasureContext
) {
    var child = node.firstChild
    while (child != null) {
        val current: Node = child
        val builder = renderRegistry.getInlineNodeStringBuilder(current)
        if (builder != null) {
            with(builder) {
                buildInlineNodeString(current, inlineContentMap, markdownTheme, actionHandler, indentLevel, isShowNotSupported, renderRegistry, measureContext)
            }
        } else if (isShowNotSupported) {
            append(current.chars.toString())
        }
        child = current.next
    }
}
