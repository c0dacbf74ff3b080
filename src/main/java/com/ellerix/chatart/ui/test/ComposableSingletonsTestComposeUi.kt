/*
 * Shows one fixed text label, and can only be called inside a RowScope content lambda.
 */
package com.ellerix.chatart.ui.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.invokeCloseButton() {
    Text("关闭")
}
