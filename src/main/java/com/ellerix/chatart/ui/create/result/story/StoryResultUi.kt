package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed 100dp blank item for a lazy list; it takes no parameters, so every call adds the same
 * height.
 */
@Composable
fun LazyItemScope.spacerItem() {
    Spacer(modifier = Modifier.height(100.dp))
}
