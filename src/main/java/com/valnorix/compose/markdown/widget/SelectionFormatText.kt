/*
 * Both overloads end in one material3 Text: the styled one forwards the inline pictures, and the
 * plain-string one wraps its string as an annotated string with no pictures. Each uses the theme's
 * body style unless a style is passed.
 */
package com.valnorix.compose.markdown.widget

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.valnorix.compose.markdown.config.currentTheme

/**
 * Markdown text in the theme's body style unless another is given; inline pictures are drawn from
 * inlineContent.
 */
@Composable
fun SelectionFormatText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = currentTheme().textStyle,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    Text(text = text, modifier = modifier, style = style, inlineContent = inlineContent)
}

@Composable
fun SelectionFormatText(text: String, modifier: Modifier = Modifier, style: TextStyle = currentTheme().textStyle) {
    SelectionFormatText(AnnotatedString(text), modifier, style)
}
