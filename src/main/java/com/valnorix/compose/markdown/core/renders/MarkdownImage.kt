/*
 * Composables that draw an image's loading state and its error state.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.widget.LoadingView
import com.vladsch.flexmark.ast.Image

/**
 * Markdown image rendering, including loading view and error view.
 */

@Composable
internal fun renderLoadingView(image: Image, modifier: Modifier) {
    // The image is not used, so every image shows the same loading view.
    LoadingView(modifier)
}

@Composable
internal fun renderErrorView(image: Image, modifier: Modifier) {
    // Same alt text fallback as the widget renderer, but the error view gets no theme background,
    // clip or scaling.
    val altText = image.text?.toString() ?: image.title?.toString()
    MarkdownImageErrorView(modifier = modifier, placeholderText = altText)
}
