package com.valnorix.compose.markdown.render

import androidx.compose.ui.text.AnnotatedString
import com.valnorix.compose.markdown.ActionHandler
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.util.ast.Node

/**
 * Appends one inline node (text, emphasis, code span, link ...) to the styled text of its block;
 * inline pictures go into inlineContentMap under the id that the text refers to.
 */
interface IInlineNodeStringBuilder<T : Node> {
    fun AnnotatedString.Builder.buildInlineNodeString(
        node: T,
        inlineContentMap: Map<String, MarkdownInlineView>,
        markdownTheme: MarkdownTheme,
        actionHandler: ActionHandler?,
        indentLevel: Int,
        isShowNotSupported: Boolean,
        renderRegistry: RenderRegistry,
        measureContext: TextMeasureContext
    )
}
