/*
 * Throttles clicks by storing each view's delay and last click time in view tags, so the state
 * stays with the view. clickWithTrigger saves the delay and installs a listener that asks
 * clickEnable before it runs block. rotate starts or cancels an endless rotation around the view's
 * center.
 */
package com.ellerix.core.ext

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.ellerix.core.R

fun <V : View> V.clickWithTrigger(time: Long = 500, block: (context: V) -> Unit) {
    // Saves the delay before the listener exists, so clickEnable reads it on every click.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            @Suppress("UNCHECKED_CAST")
            block(it as V)
        }
    }
}

/**
 * 判断是否可以点击
 * @return true:可以点击
 */
private fun <V : View> V.clickEnable(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    // With a delay of 500, a click at 1000 after one at 700 gives 300 < 500 and is dropped. The
    // first click sees a last time of 0, so it always passes.
    val canBeClick = currentClickTime - triggerLastTime >= triggerDelay
    // Updates the time even for a dropped click, so rapid tapping keeps extending the quiet
    // window.
    triggerLastTime = currentClickTime
    return canBeClick
}

/**
 * If the tag was never set, the getter returns 0.
 */
private var <V : View> V.triggerDelay: Long
    get() = if (getTag(R.id.tag_key_trigger) != null) getTag(R.id.tag_key_trigger) as Long else 0
    set(value) {
        setTag(R.id.tag_key_trigger, value)
    }

private var <V : View> V.triggerLastTime: Long
    get() = if (getTag(R.id.tag_key_trigger_delay) != null) getTag(R.id.tag_key_trigger_delay) as Long else 0
    set(value) {
        setTag(R.id.tag_key_trigger_delay, value)
    }

/**
 * 旋转View
 */
fun View.rotate(enable: Boolean = true, repeatCount: Int = -1, duration: Long = 1300, toDegrees: Float = 360f) {
    if (enable) {
        // The pivots of 0.5 RELATIVE_TO_SELF rotate the view around its own center.
        RotateAnimation(
            0f,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            setDuration(duration);
            setInterpolator(LinearInterpolator());
            setRepeatMode(Animation.RESTART);
            // The default of -1 equals Animation.INFINITE, so the rotation repeats until it is
            // cancelled.
            setRepeatCount(repeatCount);
        }.also {
            animation = it
            startAnimation(it)
        }
    } else {
        // Cancels only the animation stored on the view, if there is one.
        animation?.cancel()
    }
}
