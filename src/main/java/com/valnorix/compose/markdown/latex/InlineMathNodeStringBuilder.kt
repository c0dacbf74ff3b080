package com.valnorix.compose.markdown.latex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.core.graphics.drawable.toBitmap
import com.valnorix.compose.markdown.ActionHandler
import com.valnorix.compose.markdown.render.IInlineNodeStringBuilder
import com.valnorix.compose.markdown.render.MarkdownInlineView
import com.valnorix.compose.markdown.render.RenderRegistry
import com.valnorix.compose.markdown.render.TextMeasureContext
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ext.gitlab.GitLabInlineMath
import com.vladsch.flexmark.util.ast.Node

/**
 * An inline formula ($...$ or GitLab's $`...`$) drawn by JLatexMath as a picture in the text, sized
 * to the drawing; a formula that does not render stays as its source text.
 */
open class InlineMathNodeStringBuilder<T : Node>(
    private val textStyle: TextStyle,
    private val padding: PaddingValues,
    private val useAdaptiveInlineContent: Boolean = true,
) : IInlineNodeStringBuilder<T> {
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
        val formula = when (node) {
            is InlineLatexNode -> node.formula
            is GitLabInlineMath -> node.text.toString()
            else -> node.chars.toString()
        }
        val density = measureContext.density
        val style = markdownTheme.textStyle.merge(textStyle)
        val drawable = LatexBitmapLoader.createDrawable(formula, style.toLatexConfig(density, padding))
        if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            append(node.chars.toString())
            return
        }
        val bitmap = drawable.toBitmap().asImageBitmap()
        val placeholder = with(density) {
            Placeholder(drawable.intrinsicWidth.toSp(), drawable.intrinsicHeight.toSp(), PlaceholderVerticalAlign.TextCenter)
        }
        val id = "latex:${node.startOffset}:$formula"
        (inlineContentMap as? MutableMap<String, MarkdownInlineView>)?.put(
            id, MarkdownInlineView(InlineTextContent(placeholder) { Image(bitmap, contentDescription = formula) })
        )
        appendInlineContent(id, formula)
    }
}
