package com.valnorix.compose.markdown.core.renders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vladsch.flexmark.ast.Image

/** Draws a stand-in for a markdown image (while it loads, or after it failed). */
fun interface ImageWidgetRenderer {
    @Composable
    operator fun invoke(node: Image, modifier: Modifier)
}
