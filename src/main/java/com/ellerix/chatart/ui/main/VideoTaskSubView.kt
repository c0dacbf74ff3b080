/*
 * Shows a red circular count badge from TaskUnCheckCountManager's flow and recomposes whenever
 * that flow emits.
 */
package com.ellerix.chatart.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.ui.floatview.TaskUnCheckCountManager

/**
 * Badge over the bottom tabs: the number of finished video tasks the user has not looked at yet
 * (TaskUnCheckCountManager); nothing when there are none.
 */
@Composable
fun VideoTaskSubView() {
    val count by TaskUnCheckCountManager.countFlow.collectAsState()
    // Zero or a negative count draws nothing at all, not even an empty badge.
    if (count <= 0) return
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
            .background(Color(0xFFFF3B30), CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Counts above 99 are capped in the label, so 150 shows as "99+" while 42 shows as "42".
        Text(text = if (count > 99) "99+" else count.toString(), color = Color.White, fontSize = 10.sp)
    }
}
