/*
 * Process-wide string map: saveText stores under tag plus id, and getCacheText reads back by that
 * same joined key.
 */
package com.ellerix.chatart.ext

import java.util.LinkedHashMap

object TextCache {
    // 缓存 <tag + id, 文字>
    private val cacheHash: MutableMap<String, String> = LinkedHashMap()


    fun getCacheText(cacheId: String): String? = cacheHash[cacheId]

    /**
     * 将文字存入缓存
     */
    fun saveText(content: String, tag: String, id: Int) {
        if (tag.isEmpty()) {
            throw Exception("please set tag value")
        }
        // Tag and id join with no separator, so tag "a1" with id 2 and tag "a" with id 12 share
        // the key "a12".
        cacheHash[tag + id] = content

    }

    fun clearCache() {
        cacheHash.clear()
    }



}
