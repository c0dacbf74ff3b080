/*
 * Wraps a link's child content in a link annotation, building the children through the registry so
 * that emphasis or images inside the link keep their own builders.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.withLink
import com.valnorix.compose.markdown.ActionHandler
import com.valnorix.compose.markdown.render.IInlineNodeStringBuilder
import com.valnorix.compose.markdown.render.MarkdownInlineView
import com.valnorix.compose.markdown.render.RenderRegistry
import com.valnorix.compose.markdown.render.TextMeasureContext
import com.valnorix.compose.markdown.render.buildChildNodeString
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ast.Link

/**
 * A link: its text in the link style; a tap goes to the view's action handler, or opens the
 * address when there is none.
 */
class LinkNodeStringBuilder : IInlineNodeStringBuilder<Link> {
    override fun AnnotatedString.Builder.buildInlineNodeString(
        node: Link,
        inlineContentMap: Map<String, MarkdownInlineView>,
        markdownTheme: MarkdownTheme,
        actionHandler: ActionHandler?,
        indentLevel: Int,
        isShowNotSupported: Boolean,
        renderRegistry: RenderRegistry,
        measureContext: TextMeasureContext
    ) {
        val url = node.url.toString()
        val styles = TextLinkStyles(markdownTheme.link)
        // With a handler, a tap is only delivered to handleLinkClick; without one, a Url
        // annotation lets Compose open the address through the platform URI handler.
        val link = if (actionHandler != null) {
            LinkAnnotation.Clickable(url, styles) { actionHandler.handleLinkClick(url) }
        } else {
            LinkAnnotation.Url(url, styles)
        }
        // Children appended inside withLink all fall within the annotation's range, so tapping any
        // part of the link text triggers it.
        withLink(link) {
            buildChildNodeString(node, inlineContentMap, markdownTheme, actionHandler, indentLevel, isShowNotSupported, renderRegistry, measureContext)
        }
    }
}
