/*
 * A RecyclerView that holds generation flags and a generation state. addOnScrollListener only
 * delegates to the base class.
 */
package com.ellerix.chatart.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RecyclerView(context, attrs) {

    private val TAG = "ChatRecyclerView"

    private var stop = false
    private var generate = false

    private var GENERATE_INIT = 0
    private val GENERATE_BUILDING = 1
    private val GENERATE_STOP = 2
    private val GENERATE_FINISH = 3
    private var state = GENERATE_INIT
    /**
     * Returns stop, generate and state to their initial values.
     */
    fun finishGenerate() {
        stop = false
        generate = false
        state = GENERATE_INIT
    }
    private var downY = 0f

    override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
    }
}
