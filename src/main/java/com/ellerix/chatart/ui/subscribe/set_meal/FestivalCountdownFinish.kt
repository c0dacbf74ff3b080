/*
 * Runs onFinish only when the countdown ended without a throwable.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

fun onFestivalCountdownFinished(throwable: Throwable?, onFinish: (() -> Unit)?) {
    // A null callback is simply skipped.
    if (throwable == null) {
        onFinish?.invoke()
    }
}
