package com.valnorix.compose.markdown.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * List layout: the gap between a marker and its item, and the spacing between the items of a
 * tight list (a loose list uses the spacer theme's height).
 */
@Immutable
data class ListTheme(
    val markerSpacerWidth: Dp = 4.dp,
    val tightListSpacerHeight: Dp = 4.dp,
)
