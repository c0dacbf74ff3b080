package com.valnorix.compose.markdown.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Code blocks: the code text, the header with the language name, the copy button and the block
 * background.
 */
@Immutable
data class CodeBlockTheme(
    val textStyle: TextStyle = TextStyle(color = Color.White, fontFamily = FontFamily.Monospace, fontSize = 13.sp, lineHeight = 18.sp),
    val headerTextStyle: TextStyle = TextStyle(color = Color(0x99FFFFFF), fontSize = 12.sp),
    val codeCopyTextStyle: TextStyle = TextStyle(color = Color(0xFF0CD0A7), fontSize = 12.sp),
    val background: Color = Color(0xFF1E1E1E),
    val showLineNumbers: Boolean = false,
)
