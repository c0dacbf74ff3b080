/*
 * Adapts an item-based content-type function to the index-based form.
 */
package com.ellerix.chatart.ui.video.history

class HistoryVideoItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
