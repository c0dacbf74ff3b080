package com.ellerix.chatart.compose

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

// Empty indicator content for the tab row.
@Composable
internal fun TabIndicatorScope.invokeTabRowContent() {

}

// Empty composable content slot.
@Composable
internal fun invokeComposableContent(){

}
