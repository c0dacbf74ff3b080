/*
 * Event carrying an item index, plus companion constants TOOL (2) and EXPLORE (3).
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class CheckRadioEvent(val itemIndex: Int) : Event() {
    companion object {
        const val TOOL = 2
        const val EXPLORE = 3
    }
}
