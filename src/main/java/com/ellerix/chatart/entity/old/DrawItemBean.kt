/*
 * Selection is stored in a shared map keyed by draw type joined with index; the constructor flag
 * is only the fallback.
 */
package com.ellerix.chatart.entity.old

import com.ellerix.core.ext.logd

open class DrawItemBean(private var choose: Boolean = false) {
    companion object {
        private val cacheChoose = LinkedHashMap<String, Boolean>();

        /**
         * Drops every saved selection, so getChoose falls back.
         */
        fun clearCache() {
            cacheChoose.clear();
        }
    }

    fun getChoose(drawType: String, index: Int): Boolean {
        return cacheChoose[drawType + index] ?: choose;
    }

    fun saveChoose(drawType: String, index: Int, choose: Boolean) {
        "saveChoose $drawType $choose".logd()
        cacheChoose[drawType + index] = choose;
    }
}
