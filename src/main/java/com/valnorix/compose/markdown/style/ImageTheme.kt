package com.valnorix.compose.markdown.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Images: their shape, scaling and alignment, an extra modifier, and the colour shown while an
 * image failed to load.
 */
@Immutable
data class ImageTheme(
    val shape: Shape = RoundedCornerShape(8.dp),
    val modifier: Modifier = Modifier,
    val contentScale: ContentScale = ContentScale.Fit,
    val alignment: Alignment = Alignment.Center,
    val errorPlaceholderColor: Color = Color(0xFF2C2C2C),
)
