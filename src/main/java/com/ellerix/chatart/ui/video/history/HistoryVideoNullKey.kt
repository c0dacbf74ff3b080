/*
 * Returns null for any item it is given.
 */
package com.ellerix.chatart.ui.video.history

object HistoryVideoNullKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
