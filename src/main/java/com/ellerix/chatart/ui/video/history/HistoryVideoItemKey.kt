/*
 * Returns the key that the function gives the item at an index.
 */
package com.ellerix.chatart.ui.video.history

class HistoryVideoItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
