/*
 * Renders a string as full-width, semi-transparent white text, and can be called only inside an
 * AnimatedContentScope, such as the content lambda of AnimatedContent.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun AnimatedContentScope.renderAnimatedText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = Color(0x99FFFFFF),
        fontSize = 14.sp,
        lineHeight = 17.sp,
    )
}
