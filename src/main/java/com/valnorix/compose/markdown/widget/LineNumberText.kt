/*
 * Shows a block of text with an optional gutter of line markers to its left, both inside one Row.
 * It works out two lists of character offsets: where each logical line starts (right after each
 * newline), and where each laid-out line starts. The second list needs the Text's layout result,
 * which is kept in state. So the first composition passes an empty list to LineNumberGutter, and
 * the list fills in when the Text reports its layout.
 */
package com.valnorix.compose.markdown.widget

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LineNumberText(
    text: String,
    modifier: Modifier = Modifier,
    lineBreakStyle: TextStyle = MaterialTheme.typography.labelSmall.copy(
        color = Color.Gray,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    ),
    textStyle: TextStyle = MaterialTheme.typography.bodySmall.copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),
    textPadding: PaddingValues = PaddingValues(4.dp),
    lineBreakPadding: PaddingValues = PaddingValues(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    showLineNumbers: Boolean = true,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Null until the Text first reports a layout, so wrapLineNumbers starts out empty.
    var textLayout: TextLayoutResult? by remember { mutableStateOf(null) }
    
    // Calculate line numbers (start offset of each logical line)
    val lineNumbers = remember(text) {
        // Offset 0 always starts the first line, so an empty string gives the single entry [0].
        // For "ab\ncd" the newline at index 2 adds 3, giving [0, 3].
        val lineNumberList = mutableListOf<Int>()
        lineNumberList.add(0)

        text.forEachIndexed { index, char ->
            if (char == '\n') {
                // A trailing newline adds an offset equal to text.length, which counts the empty
                // last line.
                lineNumberList.add(index + 1)
            }
        }
        lineNumberList
    }

    // Start offset of every laid-out (possibly wrapped) line
    val wrapLineNumbers = remember(textLayout) {
        // Recomputed only when a new layout arrives, with one getLineStart per visual line. A
        // wrapped logical line gives several offsets, and only the first of them also appears in
        // lineNumbers.
        textLayout?.let { layout ->
            List(layout.lineCount) {
                layout.getLineStart(it)
            }
        } ?: emptyList()
    }

    // Create horizontal scroll state if soft wrap is disabled
    val fillWidthModifier = if (!softWrap) {
        // Only when wrapping is off do long lines keep their width and scroll sideways instead of
        // wrapping.
        val scrollState = rememberScrollState()
        Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
    } else {
        Modifier
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The offsets are computed even when the gutter is hidden.
        if (showLineNumbers) {
            LineNumberGutter(
                lineNumbers = lineNumbers.toImmutableList(),
                wrapLineNumbers = wrapLineNumbers.toImmutableList(),
                modifier = Modifier.wrapContentSize(),
                lineBreakStyle = lineBreakStyle.copy(lineHeight = textStyle.lineHeight),
                lineBreakPadding = lineBreakPadding,
            )
        }


        // weight(1f) gives the Text the width left after the gutter. Padding sits outside the
        // scroll, so it does not scroll away. The local layout state is stored before the caller's
        // callback runs.
        Text(
            text = text,
            modifier = Modifier
               .weight(1f)
               .padding(textPadding)
               .then(fillWidthModifier),
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = {
                textLayout = it
                onTextLayout?.invoke(it)
            },
            style = textStyle
        )
    }
}
