/*
 * Draws a themed placeholder where a Markdown image could not be shown, labelled with the image's
 * alt text or title. Background, shape, extra modifier, scaling and alignment all come from the
 * image theme.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.valnorix.compose.markdown.config.currentTheme
import com.vladsch.flexmark.ast.Image

internal class ErrorImageWidgetRenderer : ImageWidgetRenderer {
    @Composable
    override fun invoke(node: Image, modifier: Modifier) {
        val theme = currentTheme()
        // Order matters. The caller's modifier comes first, then the error background, then the
        // clip to the theme shape, and the theme's own modifier is appended last.
        val mergedModifier = modifier
            .background(theme.imageTheme.errorPlaceholderColor)
            .clip(theme.imageTheme.shape)
            .then(theme.imageTheme.modifier)
        val contentScale: ContentScale = theme.imageTheme.contentScale
        val alignment: Alignment = theme.imageTheme.alignment

        // Uses the image text when it is not null, otherwise falls back to the title. If both are
        // null, no placeholder text is passed.
        val altText = node.text?.toString() ?: node.title?.toString()
        MarkdownImageErrorView(
            modifier = mergedModifier,
            alignment = alignment,
            contentScale = contentScale,
            placeholderText = altText,
        )
    }
}
