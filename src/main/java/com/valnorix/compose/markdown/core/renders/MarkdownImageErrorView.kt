package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.valnorix.compose.markdown.config.currentTheme

/**
 * Shown in place of an image that could not be loaded: its alt text (or title) on the error
 * colour.
 */
@Composable
fun MarkdownImageErrorView(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderText: String? = null,
) {
    Box(modifier = modifier.fillMaxWidth().heightIn(min = 48.dp), contentAlignment = alignment) {
        Text(text = placeholderText.orEmpty(), style = currentTheme().textStyle)
    }
}
