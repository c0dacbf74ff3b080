/*
 * Supplies fixed composable content for the video classification screen: a staggered grid card,
 * plus two CenteredTaskDialog variants that differ only in their boolean flag and are wired to
 * empty callbacks.
 */
package com.ellerix.chatart.ui.video.classification

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

// Staggered grid item that shows the "tell us more" card
@Composable
fun tellUsMoreItemContent(scope: LazyStaggeredGridItemScope) {
    TellUsMoreUi(false)
}

fun emptyCallbackA() {
}

@Composable
fun buildTrueCenteredDialog() {
    // Each callback function passed to the dialog has an empty body, so invoking either one does
    // nothing.
    CenteredTaskDialog(true, ::emptyCallbackD, ::emptyCallbackC)
}

fun emptyCallbackB() {
}

fun emptyCallbackC() {
}

fun emptyCallbackD() {
}

@Composable
fun buildFalseCenteredDialog() {
    CenteredTaskDialog(false, ::emptyCallbackB, ::emptyCallbackA)
}
