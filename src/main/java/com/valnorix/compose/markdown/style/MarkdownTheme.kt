package com.valnorix.compose.markdown.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Styles of the markdown renderer: the body text, one style per heading level (levels without an
 * entry use the body text), the inline spans and the themes of lists, spacing, code blocks and
 * images.
 */
@Immutable
data class MarkdownTheme(
    val textStyle: TextStyle = TextStyle(color = Color.White, fontSize = 16.sp, lineHeight = 24.sp),
    val headerStyle: Map<Int, TextStyle> = emptyMap(),
    val code: TextStyle = TextStyle(fontFamily = FontFamily.Monospace, background = Color(0x33FFFFFF)),
    val emphasis: SpanStyle = SpanStyle(fontStyle = FontStyle.Italic),
    val strongEmphasis: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold),
    val strikethrough: SpanStyle = SpanStyle(textDecoration = TextDecoration.LineThrough),
    val subscript: SpanStyle = SpanStyle(baselineShift = BaselineShift.Subscript, fontSize = 12.sp),
    val link: SpanStyle = SpanStyle(color = Color(0xFF0CD0A7), textDecoration = TextDecoration.Underline),
    val listTheme: ListTheme = ListTheme(),
    val spacerTheme: SpacerTheme = SpacerTheme(),
    val codeBlockTheme: CodeBlockTheme = CodeBlockTheme(),
    val imageTheme: ImageTheme = ImageTheme(),
    val breakLineColor: Color = Color(0x33FFFFFF),
    val breakLineHeight: Dp = 1.dp,
    val blockQuoteColor: Color = Color(0x66FFFFFF),
    val tableBorderColor: Color = Color(0x33FFFFFF),
)
