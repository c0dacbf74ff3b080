package com.ellerix.uicore.ext

import android.view.View
import com.ellerix.uicore.R

/**
 * Click listener that lets one click through per [time] ms; quicker repeats are dropped.
 */
fun <V : View> V.clickWithTrigger(time: Long = 500, action: (V) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(R.id.tag_key_trigger) as? Long ?: 0L
        if (now - last >= time) {
            setTag(R.id.tag_key_trigger, now)
            @Suppress("UNCHECKED_CAST")
            action(it as V)
        }
    }
}
