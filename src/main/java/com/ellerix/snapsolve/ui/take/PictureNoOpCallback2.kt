/*
 * A shared no-argument callback that does nothing, for callers that need a function but no action.
 */
package com.ellerix.snapsolve.ui.take

object PictureNoOpCallback2 : () -> Unit {
    override fun invoke() {

    }
}
