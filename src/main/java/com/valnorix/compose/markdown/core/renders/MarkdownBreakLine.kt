/*
 * Draws a markdown thematic break as a full-width horizontal divider, taking its colour and
 * thickness from the current theme.
 */
package com.valnorix.compose.markdown.core.renders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnorix.compose.markdown.config.currentTheme
import com.vladsch.flexmark.ast.ThematicBreak

/**
 * 渲染分割线
 */
@Composable
fun BreakLine(node: ThematicBreak, modifier: Modifier = Modifier) {
    val theme = currentTheme()
    val lineColor = theme.breakLineColor
    val lineThickness = theme.breakLineHeight
    // The modifier height equals the line thickness, so the divider takes up exactly its drawn
    // height with no extra vertical space.
    HorizontalDivider(
        modifier = modifier
            .height(theme.breakLineHeight)
            .fillMaxWidth(),
        thickness = lineThickness,
        color = lineColor
    )
}
