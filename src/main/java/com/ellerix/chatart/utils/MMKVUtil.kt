package com.ellerix.chatart.utils

/**
 * Prefixes the key so these entries stay apart from other keys.
 */
val String.cacheKey: String get() = "release191_${this}"

/**
 * Suffix form, distinct from cacheKey for the same string.
 */
val String.cacheDataKey: String get() = "${this}release191"
