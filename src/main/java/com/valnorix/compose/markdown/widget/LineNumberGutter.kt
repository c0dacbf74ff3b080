package com.valnorix.compose.markdown.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * The gutter beside LineNumberText: one row per laid-out line, numbered where a logical line
 * starts and blank where a long line wraps.
 */
@Composable
fun LineNumberGutter(
    lineNumbers: ImmutableList<Int>,
    wrapLineNumbers: ImmutableList<Int>,
    modifier: Modifier = Modifier,
    lineBreakStyle: TextStyle,
    lineBreakPadding: PaddingValues,
) {
    val rows = wrapLineNumbers.ifEmpty { lineNumbers }
    Column(modifier = modifier.padding(lineBreakPadding)) {
        rows.forEach { start ->
            val number = lineNumbers.indexOf(start)
            Text(text = if (number >= 0) "${number + 1}" else "", style = lineBreakStyle)
        }
    }
}
