/*
 * Turns an item-to-key function into an index-based one over a list.
 */
package com.ellerix.chatart.ui.video.create.select

class ItemKeyLookup(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
