/*
 * Draws 40 white flakes falling over the whole screen, but only while the festivity flag from
 * LoginData is true. Each flake keeps four random fractions that stay fixed for as long as the
 * composable remains in composition, and one infinite animation moves all of them down together.
 */
package com.ellerix.chatart.ui.main

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.ellerix.chatart.ui.main.bean.LoginData
import kotlin.random.Random

/**
 * Festive snowfall over the main screen, shown while the server's first-order info turns the
 * festive mood on (LoginData.FirstOrderInfo.festivityEnable).
 */
@Composable
fun SnowView() {
    val enable by LoginData.FirstOrderInfo.festivityEnable.collectAsState()
    // Returning before the transition is created means no animation runs while the flag is off.
    if (!enable) return
    // each flake: horizontal position, start height, size and speed, all as fractions
    val flakes = remember { List(40) { FloatArray(4) { Random.nextFloat() } } }
    // Progress rises linearly from 0 to 1 over 8 s and then jumps back to 0.
    val progress by rememberInfiniteTransition(label = "snow").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Restart),
        label = "snowfall"
    )
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The fall wraps with % 1f, so a flake that passes the bottom comes back at the top; for
        // example, y = 0.9, speed = 0.5 and progress = 0.2 give 0.9 + 0.2 × 1.0 = 1.1, which
        // becomes 0.1. Radii range from 2 to 6 px.
        flakes.forEach { (x, y, r, speed) ->
            val fall = (y + progress * (0.5f + speed)) % 1f
            drawCircle(Color.White.copy(alpha = 0.8f), radius = 2f + r * 4f, center = Offset(x * size.width, fall * size.height))
        }
    }
}
