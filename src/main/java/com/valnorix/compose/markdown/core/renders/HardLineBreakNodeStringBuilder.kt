/*
 * Turns a hard line break into a single newline character in the annotated string being built.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.AnnotatedString
import com.valnorix.compose.markdown.ActionHandler
import com.valnorix.compose.markdown.render.IInlineNodeStringBuilder
import com.valnorix.compose.markdown.render.MarkdownInlineView
import com.valnorix.compose.markdown.render.RenderRegistry
import com.valnorix.compose.markdown.render.TextMeasureContext
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ast.HardLineBreak

class HardLineBreakNodeStringBuilder : IInlineNodeStringBuilder<HardLineBreak> {
    /**
     * The theme, handler, indent level, registry and measure context are all ignored. Every hard
     * break yields exactly one "\n", whatever the node's position or nesting.
     */
    override fun AnnotatedString.Builder.buildInlineNodeString(
        node: HardLineBreak,
        inlineContentMap: Map<String, MarkdownInlineView>,
        markdownTheme: MarkdownTheme,
        actionHandler: ActionHandler?,
        indentLevel: Int,
        isShowNotSupported: Boolean,
        renderRegistry: RenderRegistry,
        measureContext: TextMeasureContext
    ) {
        // The newline is appended without pushing any style of its own.
        append("\n")
    }
}
