/*
 * Wraps an optional list of search content items, null by default.
 */
package com.ellerix.chatart.entity.old

data class StreamSearchBean(val content: List<ChatRecord.SearchContent>? = null)
