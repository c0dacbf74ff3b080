/*
 * Turns an Image node into an inline placeholder in the annotated text. The composable that loads
 * the picture is registered in the shared inline content map under a generated id, and the text
 * itself carries only that id, with the alt text as fallback.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import com.valnorix.compose.markdown.ActionHandler
import com.valnorix.compose.markdown.render.IInlineNodeStringBuilder
import com.valnorix.compose.markdown.render.MarkdownInlineView
import com.valnorix.compose.markdown.render.RenderRegistry
import com.valnorix.compose.markdown.render.TextMeasureContext
import com.valnorix.compose.markdown.style.MarkdownTheme
import com.vladsch.flexmark.ast.Image

/**
 * An image inside the text: a fixed-size picture loaded from its address, with the loading view
 * meanwhile and the error view if it fails.
 */
class ImageNodeStringBuilder(
    private val loadingWidget: ImageWidgetRenderer = LoadingImageWidgetRenderer(),
    private val errorWidget: ImageWidgetRenderer = ErrorImageWidgetRenderer(),
) : IInlineNodeStringBuilder<Image> {
    override fun AnnotatedString.Builder.buildInlineNodeString(
        node: Image,
        inlineContentMap: Map<String, MarkdownInlineView>,
        markdownTheme: MarkdownTheme,
        actionHandler: ActionHandler?,
        indentLevel: Int,
        isShowNotSupported: Boolean,
        renderRegistry: RenderRegistry,
        measureContext: TextMeasureContext
    ) {
        // The id joins the source offset and the address, so two images with the same address at
        // different places get separate entries, e.g. "image:12:a.png" and "image:40:a.png".
        val id = "image:${node.startOffset}:${node.url}"
        // The placeholder reserves 240 by 160 sp whatever the picture's real size; inside that box
        // the image follows the theme's content scale and alignment.
        val content = InlineTextContent(Placeholder(240.sp, 160.sp, PlaceholderVerticalAlign.TextCenter)) {
            ImageContent(node, markdownTheme)
        }
        (inlineContentMap as? MutableMap<String, MarkdownInlineView>)?.put(id, MarkdownInlineView(content))
        // Appends the id marker, with the alt text as the alternate text that stands in for the
        // picture.
        appendInlineContent(id, node.text.toString())
    }

    @Composable
    private fun ImageContent(node: Image, theme: MarkdownTheme) {
        // The loading and error slots get the configured widgets; clipping to the theme shape
        // comes before the theme's own modifier.
        SubcomposeAsyncImage(
            model = node.url.toString(),
            contentDescription = node.text.toString(),
            contentScale = theme.imageTheme.contentScale,
            alignment = theme.imageTheme.alignment,
            modifier = Modifier.clip(theme.imageTheme.shape).then(theme.imageTheme.modifier),
            loading = { loadingWidget(node, Modifier) },
            error = { errorWidget(node, Modifier) },
        )
    }
}
