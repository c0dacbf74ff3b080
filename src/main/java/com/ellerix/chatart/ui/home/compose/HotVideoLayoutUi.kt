package com.ellerix.chatart.ui.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Hot video list item; currently renders nothing.
val renderHotVideoItem: @Composable LazyItemScope.(Int) -> Unit = { }
