package com.valnorix.compose.markdown.render

import androidx.compose.ui.unit.Density

/**
 * What inline builders need to size the pictures they place in the text.
 */
class TextMeasureContext(val density: Density)
